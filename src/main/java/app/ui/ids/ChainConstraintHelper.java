/*
 * ConstraintSet subclass with a small vocabulary for building constraints in code. Side codes and
 * Sides pairs say which edges to link, and Connection objects add an anchor id and, for
 * ValueConnection, a margin. connect(view, connections...) turns each connection into one or more
 * ConstraintSet.connect calls on the view's id, and expands three marker Sides into several edge
 * links. createChain sorts two anchors into a horizontal, vertical or start/end chain tied to the
 * parent. Everything is only recorded in this set; nothing here applies it to a layout.
 */
package app.ui.ids;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Chain constraint helper
 */
public final class ChainConstraintHelper extends ConstraintSet {
    /**
     * Side codes matching ConstraintSet's LEFT 1, RIGHT 2, TOP 3, BOTTOM 4, START 6 and END 7,
     * assigned in the initializer below; leftAnchor holds the same value as leftEdge.
     */
    public final int leftAnchor;
    public final int rightEdge;
    public final int topEdge;
    public final int bottomEdge;
    public final int leftEdge;
    public final int startEdge;
    public final int endEdge;
    /**
     * topSides to endSides link a side to the same side of the anchor, while parentSides,
     * wrapSides and matchConstraintSides select the multi-edge expansions in connect.
     */
    public final Sides topSides;
    public final Sides bottomSides;
    public final Sides startSides;
    public final Sides endSides;
    public final Sides parentSides;
    public final Sides wrapSides;
    public final Sides matchConstraintSides;

    {
        leftAnchor = 1;
        leftEdge = 1;
        rightEdge = 2;
        topEdge = 3;
        bottomEdge = 4;
        startEdge = 6;
        endEdge = 7;

        topSides = new Sides(3, 3);
        bottomSides = new Sides(4, 4);
        startSides = new Sides(6, 6);
        endSides = new Sides(7, 7);
        // Sides has no equals, so connect recognises these three only by identity; a new Sides(-1,
        // -1) is not parentSides and falls to the plain single-link branch.
        parentSides = new Sides(-1, -1);
        wrapSides = new Sides(-2, -2);
        matchConstraintSides = new Sides(-3, -3);
    }


/**
 * Anchor
 */
    public final class Anchor {
        /**
         * Side code, one of the edge fields, which createChain checks against its left/right,
         * top/bottom and start/end groups.
         */
        public final int side;

        public Anchor(final int side) {
            this.side = side;
        }
    }

    /**
     * Pair of side codes: fromSide on the view being constrained, toSide on the anchor. Like the
     * other nested classes it is an inner class, so it needs a helper instance to construct.
     */
    public final class Sides {
        public final int fromSide;
        public final int toSide;

        public Sides(final int fromSide, final int toSide) {
            this.fromSide = fromSide;
            this.toSide = toSide;
        }
    }

    /**
     * Base connection: sides plus the anchor view id, where 0 is ConstraintSet's parent id. Plain
     * instances are linked without a margin.
     */
    public class Connection {
        public final Sides sides;
        public final int anchorId;

        public Connection(final Sides sides, final int anchorId) {
            Intrinsics.checkNotNullParameter(sides, "sides");
            this.sides = sides;
            this.anchorId = anchorId;
        }
    }

    /**
     * The anchor id is read from the view at construction, so a view that gets its id later is
     * recorded as View.NO_ID.
     */
    public final class ViewValueConnection extends ValueConnection {
        public ViewValueConnection(final Sides sides, final View view, final int margin) {
            super(sides, view.getId(), margin);
            Intrinsics.checkNotNullParameter(sides, "sides");
            Intrinsics.checkNotNullParameter(view, "view");
        }

    }

    /**
     * Any ValueConnection, including ViewValueConnection, makes connect use the margin overload,
     * with this margin on every edge it links.
     */
    public class ValueConnection extends Connection {
        public final int margin;

        public ValueConnection(final Sides sides, final int anchorId, final int margin) {
            super(sides, anchorId);
            Intrinsics.checkNotNullParameter(sides, "sides");
            this.margin = margin;
        }
    }

    /**
     * Keeps the view, but as with ViewValueConnection the anchor id is read once, at construction.
     */
    public final class ViewConnection extends Connection {
        public final View view;

        public ViewConnection(final Sides sides, final View view) {
            super(sides, view.getId());
            Intrinsics.checkNotNullParameter(sides, "sides");
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    {
        // Match ConstraintSet.CHAIN_SPREAD and CHAIN_PACKED; createChain refuses weights together
        // with packedChain.
        spreadChain = 0;
        packedChain = 2;
    }

    /**
     * Builds a chain of the given view ids between two parent sides and returns the same array.
     * start and end must both be left/right, both top/bottom or both start/end, in either order;
     * any other mix throws.
     */
    public final int[] createChain(final int[] ints, final Anchor start, final Anchor end, final int chainStyle, float[] weights) {
        final List xList = CollectionsKt.listOf(new Integer[] { leftEdge, rightEdge });
        final List yList = CollectionsKt.listOf(new Integer[] { topEdge, bottomEdge });
        final List absList = CollectionsKt.listOf(new Integer[] { startEdge, endEdge });
        // These checks run first, so invalid weights throw before any constraint is recorded:
        // there must be one weight per view, and a packed chain takes none.
        if (weights != null && weights.length != ints.length) {
            throw new IllegalArgumentException("If you define weights, it must contain the same amount of weights as views");
        }
        if (weights != null && chainStyle == packedChain) {
            throw new IllegalArgumentException("You may not use weights together with chainStyle CHAIN_PACKED");
        }
        if (xList.contains(start.side) && xList.contains(end.side)) {
            // This chains on the left and right sides. The start/end branch chains on start and
            // end instead.
            createHorizontalChain(0, start.side, 0, end.side, ints, weights, chainStyle);
        } else if (yList.contains(start.side) && yList.contains(end.side)) {
            final int topSide = start.side;
            final int bottomSide = end.side;
            // The vertical chain is built by hand and needs at least two views; a single view
            // throws.
            if (ints.length < 2) {
                throw new IllegalArgumentException("must have 2 or more widgets in a chain");
            }
            if (weights != null && weights.length != ints.length) {
                throw new IllegalArgumentException("must have 2 or more widgets in a chain");
            }
            if (weights != null) {
                setVerticalWeight(ints[0], weights[0]);
            }
            // Chain style is set only on the first view, which ConstraintLayout treats as the
            // chain head.
            setVerticalChainStyle(ints[0], chainStyle);
            connect(ints[0], 3, 0, topSide, 0);
            // Link each view's top to the previous view's bottom and the previous bottom back to it
            for (int index = 1; index < ints.length; index++) {
                int viewId = ints[index];
                int currentId = ints[index];
                int previous = index - 1;
                // Example for ids {a, b, c} with TOP and BOTTOM: a.top to parent top, then b.top
                // to a.bottom and a.bottom to b.top, then c.top to b.bottom and b.bottom to c.top,
                // and finally c.bottom to parent bottom. These two-way links are what make the
                // views a chain.
                connect(currentId, 3, ints[previous], 4, 0);
                connect(ints[previous], 4, ints[index], 3, 0);
                if (weights != null) {
                    setVerticalWeight(ints[index], weights[index]);
                }
            }
            connect(ints[ints.length - 1], 4, 0, bottomSide, 0);
        } else if (absList.contains(start.side) && absList.contains(end.side)) {
            // Same chain as the left/right branch, but on start and end sides, which swap in
            // right-to-left layouts.
            createHorizontalChainRtl(0, start.side, 0, end.side, ints, weights, chainStyle);
        } else {
            // Example: a LEFT start with a TOP end gives a message ending in "1 together with 3".
            final StringBuilder message = new StringBuilder("Cannot create a chain for supplied sides: ");
            message.append(start.side);
            message.append(" together with ");
            message.append(end.side);
            throw new IllegalArgumentException(message.toString());
        }
        return ints;
    }

    /**
     * Applies each connection to view t, using t's current id, and returns t so calls can be
     * chained. ValueConnections use the margin overload; other connections use the no-margin one,
     * with the same edge expansion.
     */
    public final <T extends View> T connect(final T t, final Connection... connections) {
        Intrinsics.checkNotNullParameter(t, "$this$connect");
        for (final Connection connection: connections) {
            final Sides sides = connection.sides;
            final int anchorId = connection.anchorId;
            if (connection instanceof ViewValueConnection || connection instanceof ValueConnection) {
                final int margin = ((ValueConnection)connection).margin;
                // parentSides links start, left, end and right to the same sides of the anchor, so
                // it pins the view horizontally across it.
                if (Intrinsics.areEqual(sides, this.parentSides)) {
                    int id = t.getId();
                    final int startEdge = this.startEdge;
                    connect(id, startEdge, anchorId, startEdge, margin);
                    int id2 = t.getId();
                    final int leftEdge = this.leftEdge;
                    connect(id2, leftEdge, anchorId, leftEdge, margin);
                    int id3 = t.getId();
                    final int endEdge = this.endEdge;
                    connect(id3, endEdge, anchorId, endEdge, margin);
                    int id4 = t.getId();
                    final int rightEdge = this.rightEdge;
                    connect(id4, rightEdge, anchorId, rightEdge, margin);
                } else if (Intrinsics.areEqual(sides, this.wrapSides)) {
                    int id = t.getId();
                    final int topEdge = this.topEdge;
                    connect(id, topEdge, anchorId, topEdge, margin);
                    int id5 = t.getId();
                    final int bottomEdge = this.bottomEdge;
                    connect(id5, bottomEdge, anchorId, bottomEdge, margin);
                } else if (Intrinsics.areEqual(sides, this.matchConstraintSides)) {
                    int id = t.getId();
                    final int topEdge = this.topEdge;
                    connect(id, topEdge, anchorId, topEdge, margin);
                    int id6 = t.getId();
                    final int bottomEdge = this.bottomEdge;
                    connect(id6, bottomEdge, anchorId, bottomEdge, margin);
                    int id7 = t.getId();
                    final int startEdge = this.startEdge;
                    connect(id7, startEdge, anchorId, startEdge, margin);
                    int id8 = t.getId();
                    final int leftEdge = this.leftEdge;
                    connect(id8, leftEdge, anchorId, leftEdge, margin);
                    int id9 = t.getId();
                    final int endEdge = this.endEdge;
                    connect(id9, endEdge, anchorId, endEdge, margin);
                    int id10 = t.getId();
                    final int rightEdge = this.rightEdge;
                    connect(id10, rightEdge, anchorId, rightEdge, margin);
                } else {
                    // Any other Sides, including topSides to endSides, makes one link from
                    // fromSide on the view to toSide on the anchor.
                    connect(t.getId(), sides.fromSide, anchorId, sides.toSide, margin);
                }
            } else {
                if (Intrinsics.areEqual(sides, this.parentSides)) {
                    int id11 = t.getId();
                    final int startEdge = this.startEdge;
                    connect(id11, startEdge, anchorId, startEdge);
                    int id12 = t.getId();
                    final int leftEdge = this.leftEdge;
                    connect(id12, leftEdge, anchorId, leftEdge);
                    int id13 = t.getId();
                    final int endEdge = this.endEdge;
                    connect(id13, endEdge, anchorId, endEdge);
                    int id14 = t.getId();
                    final int rightEdge = this.rightEdge;
                    connect(id14, rightEdge, anchorId, rightEdge);
                } else if (Intrinsics.areEqual(sides, this.wrapSides)) {
                    int id11 = t.getId();
                    final int topEdge = this.topEdge;
                    connect(id11, topEdge, anchorId, topEdge);
                    int id15 = t.getId();
                    final int bottomEdge = this.bottomEdge;
                    connect(id15, bottomEdge, anchorId, bottomEdge);
                } else if (Intrinsics.areEqual(sides, this.matchConstraintSides)) {
                    int id11 = t.getId();
                    final int topEdge = this.topEdge;
                    connect(id11, topEdge, anchorId, topEdge);
                    int id16 = t.getId();
                    final int bottomEdge = this.bottomEdge;
                    connect(id16, bottomEdge, anchorId, bottomEdge);
                    int id17 = t.getId();
                    final int startEdge = this.startEdge;
                    connect(id17, startEdge, anchorId, startEdge);
                    int id18 = t.getId();
                    final int leftEdge = this.leftEdge;
                    connect(id18, leftEdge, anchorId, leftEdge);
                    int id19 = t.getId();
                    final int endEdge = this.endEdge;
                    connect(id19, endEdge, anchorId, endEdge);
                    int id20 = t.getId();
                    final int rightEdge = this.rightEdge;
                    connect(id20, rightEdge, anchorId, rightEdge);
                } else {
                    connect(t.getId(), sides.fromSide, anchorId, sides.toSide);
                }
            }
        }
        return t;
    }

    public final int spreadChain;
    public final int packedChain;

}
