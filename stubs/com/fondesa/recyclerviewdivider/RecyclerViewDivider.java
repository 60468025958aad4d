// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fondesa.recyclerviewdivider.manager.drawable.DefaultDrawableManager;
import com.fondesa.recyclerviewdivider.manager.drawable.DrawableManager;
import com.fondesa.recyclerviewdivider.manager.inset.DefaultInsetManager;
import com.fondesa.recyclerviewdivider.manager.inset.InsetManager;
import com.fondesa.recyclerviewdivider.manager.size.DefaultSizeManager;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import com.fondesa.recyclerviewdivider.manager.tint.TintManager;
import com.fondesa.recyclerviewdivider.manager.visibility.DefaultVisibilityManager;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityType;

/**
 * An ItemDecoration that leaves room for a divider after each group of a RecyclerView (an item
 * of a list, a row of a grid) and draws it there, unless it is only space.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final boolean isSpace;
    private final DrawableManager drawableManager;
    private final InsetManager insetManager;
    private final SizeManager sizeManager;
    private final TintManager tintManager;
    private final VisibilityManager visibilityManager;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;
    private final boolean hideLastDivider;

    RecyclerViewDivider(boolean isSpace, DrawableManager drawableManager, InsetManager insetManager,
            SizeManager sizeManager, TintManager tintManager, VisibilityManager visibilityManager,
            boolean showFirstDivider, boolean showLastDivider, boolean hideLastDivider) {
        this.hideLastDivider = hideLastDivider;
        this.isSpace = isSpace;
        this.drawableManager = drawableManager;
        this.insetManager = insetManager;
        this.sizeManager = sizeManager;
        this.tintManager = tintManager;
        this.visibilityManager = visibilityManager;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    /** A builder of a divider for lists in this context. */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Adds this divider to the RecyclerView, once. */
    public void addTo(RecyclerView recyclerView) {
        removeFrom(recyclerView);
        recyclerView.addItemDecoration(this);
    }

    public void removeFrom(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int groupCount = groupCount(parent.getLayoutManager(), itemCount);
        int groupIndex = groupIndex(parent.getLayoutManager(), position);
        int orientation = orientation(parent.getLayoutManager());
        boolean reversed = isReversed(parent.getLayoutManager());
        if (showFirstDivider && groupIndex == 0) {
            int firstSize = sizeOf(groupCount, groupIndex, orientation);
            if (orientation == LinearLayout.VERTICAL) {
                if (reversed) outRect.bottom = firstSize; else outRect.top = firstSize;
            } else {
                if (reversed) outRect.right = firstSize; else outRect.left = firstSize;
            }
        }
        if (!isShown(groupCount, groupIndex)) {
            return;
        }
        int size = sizeOf(groupCount, groupIndex, orientation);
        if (orientation == LinearLayout.VERTICAL) {
            if (reversed) outRect.top = size; else outRect.bottom = size;
        } else {
            if (reversed) outRect.left = size; else outRect.right = size;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (isSpace || adapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemCount = adapter.getItemCount();
        int groupCount = groupCount(layoutManager, itemCount);
        int orientation = orientation(layoutManager);
        boolean reversed = isReversed(layoutManager);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int groupIndex = groupIndex(layoutManager, position);
            if (showFirstDivider && groupIndex == 0) {
                drawDivider(canvas, parent, child, groupCount, groupIndex, orientation, !reversed);
            }
            if (isShown(groupCount, groupIndex)) {
                drawDivider(canvas, parent, child, groupCount, groupIndex, orientation, reversed);
            }
        }
    }

    /** Draws the divider after the child, or before it when before is true. */
    private void drawDivider(Canvas canvas, RecyclerView parent, View child, int groupCount, int groupIndex,
            int orientation, boolean before) {
        Drawable drawable = drawableOf(groupCount, groupIndex);
        if (drawable == null) {
            return;
        }
        int size = sizeManager.itemSize(drawable, orientation, groupCount, groupIndex);
        int insetBefore = insetManager.itemInsetBefore(groupCount, groupIndex);
        int insetAfter = insetManager.itemInsetAfter(groupCount, groupIndex);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int tx = Math.round(child.getTranslationX());
        int ty = Math.round(child.getTranslationY());
        int left;
        int top;
        int right;
        int bottom;
        if (orientation == LinearLayout.VERTICAL) {
            left = child.getLeft() - lp.leftMargin + insetBefore + tx;
            right = child.getRight() + lp.rightMargin - insetAfter + tx;
            if (before) {
                bottom = child.getTop() - lp.topMargin + ty;
                top = bottom - size;
            } else {
                top = child.getBottom() + lp.bottomMargin + ty;
                bottom = top + size;
            }
        } else {
            top = child.getTop() - lp.topMargin + insetBefore + ty;
            bottom = child.getBottom() + lp.bottomMargin - insetAfter + ty;
            if (before) {
                right = child.getLeft() - lp.leftMargin + tx;
                left = right - size;
            } else {
                left = child.getRight() + lp.rightMargin + tx;
                right = left + size;
            }
        }
        if (right <= left || bottom <= top) {
            return;
        }
        if (tintManager != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, tintManager.itemTint(groupCount, groupIndex));
        }
        drawable.setAlpha(Math.round(child.getAlpha() * 255));
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    private boolean isShown(int groupCount, int groupIndex) {
        if (groupIndex == groupCount - 1) {
            if (showLastDivider) {
                return true;
            }
            if (hideLastDivider) {
                return false;
            }
        }
        // In a list each group holds one item, so the divider after it is a group divider.
        VisibilityType type = visibilityManager.itemVisibility(groupCount, groupIndex);
        // ALL and GROUP_ONLY give the same result in this stub, and it only ever places or draws
        // the divider after a whole group, so a grid gets no divider between the items of one row.
        // In the library, ALL also shows those dividers between items.
        return type == VisibilityType.ALL || type == VisibilityType.GROUP_ONLY;
    }

    private int sizeOf(int groupCount, int groupIndex, int orientation) {
        return sizeManager.itemSize(drawableOf(groupCount, groupIndex), orientation, groupCount, groupIndex);
    }

    private Drawable drawableOf(int groupCount, int groupIndex) {
        return drawableManager.itemDrawable(groupCount, groupIndex);
    }

    private static int orientation(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL
                    ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL
                    ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
        }
        return LinearLayout.VERTICAL;
    }

    private static boolean isReversed(RecyclerView.LayoutManager layoutManager) {
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    private static int groupCount(RecyclerView.LayoutManager layoutManager, int itemCount) {
        if (itemCount == 0) {
            return 0;
        }
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            return grid.getSpanSizeLookup().getSpanGroupIndex(itemCount - 1, grid.getSpanCount()) + 1;
        }
        return itemCount;
    }

    private static int groupIndex(RecyclerView.LayoutManager layoutManager, int position) {
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            return grid.getSpanSizeLookup().getSpanGroupIndex(position, grid.getSpanCount());
        }
        return position;
    }

    /** Sets up a divider; every part not set has a default. */
    public static class Builder {
        private final Context context;
        private boolean isSpace;
        private DrawableManager drawableManager;
        private InsetManager insetManager;
        private SizeManager sizeManager;
        private TintManager tintManager;
        private VisibilityManager visibilityManager;
        private boolean hideLastDivider;
        private boolean showFirstDivider;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        /** Leaves the room of the divider empty. */
        public Builder asSpace() {
            isSpace = true;
            return this;
        }

        public Builder color(int color) {
            return drawable(new ColorDrawable(color));
        }

        public Builder drawable(Drawable drawable) {
            return drawableManager(new DefaultDrawableManager(drawable));
        }

        /** The thickness of the divider, in px. */
        public Builder size(int size) {
            return sizeManager(new DefaultSizeManager(size));
        }

        /** The space in px left free before and after the divider, across the list. */
        public Builder inset(int insetBefore, int insetAfter) {
            return insetManager(new DefaultInsetManager(insetBefore, insetAfter));
        }

        /** No divider after the last group. */
        public Builder hideLastDivider() {
            hideLastDivider = true;
            return this;
        }

        /** A divider also before the first group. */
        public Builder showFirstDivider() {
            showFirstDivider = true;
            return this;
        }

        /** A divider also after the last group, whatever the visibility says. */
        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public Builder drawableManager(DrawableManager drawableManager) {
            this.drawableManager = drawableManager;
            return this;
        }

        public Builder insetManager(InsetManager insetManager) {
            this.insetManager = insetManager;
            return this;
        }

        public Builder sizeManager(SizeManager sizeManager) {
            this.sizeManager = sizeManager;
            return this;
        }

        public Builder tintManager(TintManager tintManager) {
            this.tintManager = tintManager;
            return this;
        }

        public Builder visibilityManager(VisibilityManager visibilityManager) {
            this.visibilityManager = visibilityManager;
            return this;
        }

        public RecyclerViewDivider build() {
            DrawableManager drawables = drawableManager;
            if (drawables == null) {
                drawables = new DefaultDrawableManager(themeDivider());
            }
            SizeManager sizes = sizeManager != null ? sizeManager : new DefaultSizeManager(context);
            InsetManager insets = insetManager != null ? insetManager : new DefaultInsetManager();
            VisibilityManager visibility = visibilityManager;
            if (visibility == null) {
                visibility = new DefaultVisibilityManager();
            }
            return new RecyclerViewDivider(isSpace, drawables, insets, sizes, tintManager, visibility,
                    showFirstDivider, showLastDivider, hideLastDivider);
        }

        private Drawable themeDivider() {
            TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
            Drawable drawable;
            try {
                drawable = attrs.getDrawable(0);
            } finally {
                attrs.recycle();
            }
            return drawable != null ? drawable : new ColorDrawable(0x1F000000);
        }
    }
}
