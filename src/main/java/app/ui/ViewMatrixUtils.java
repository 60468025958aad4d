/*
 * Builds, in a caller-supplied Matrix, the transform from a descendant view's local coordinates to
 * the coordinate space of a given ancestor. It recurses up the parent chain so outer transforms
 * are applied first. Each ancestor's scroll, each view's left and top offsets, and each view's own
 * matrix are folded in.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixUtils {

    public static final ViewMatrixUtils EMPTY;

    public static final ThreadLocal<Matrix> matrixCache;
    public static final ThreadLocal<RectF> rectCache;

    /**
     * Accumulates the transformation matrix of {@code child} into {@code m}
     * using a post-order traversal.
     */
    public static final void accumulateMatrix(ViewParent rootViewParent, View child, Matrix m) {
        // m is changed in place; pass an identity matrix to get the child-to-ancestor mapping
        // alone. Because each step uses pre operations after the recursion, the outermost
        // transform ends up applied last to a point. Example: a child at left 10 inside a parent
        // at left 20 scrolled by 5 maps child x to x + 25.
        ViewParent parent = child.getParent();
        // The walk stops at rootViewParent or at a parent that is not a View, and the stopping
        // parent's own offset is not included.
        if (parent instanceof View && parent != rootViewParent) {
            View parentView = (View) parent;
            accumulateMatrix(rootViewParent, parentView, m);
            m.preTranslate(-(float) parentView.getScrollX(), -(float) parentView.getScrollY());
        }

        m.preTranslate(child.getLeft(), child.getTop());

        // Identity matrices are skipped, since concatenating them changes nothing.
        if (!child.getMatrix().isIdentity()) {
            m.preConcat(child.getMatrix());
        }
    }

    static {
        EMPTY = null;
        matrixCache = new ThreadLocal<>();
        rectCache = new ThreadLocal<>();
    }
}
