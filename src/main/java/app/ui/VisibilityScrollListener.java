/*
 * Recomputes elevation for a set of views on every scroll of the list, each tagged TOP or BOTTOM.
 * It calls ViewExtensionsKt.applyRecyclerElevation with mappers that read a position from the
 * layout manager, plus start and end pixel offsets. All inputs are fixed at construction; only the
 * list's current state changes between calls.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class VisibilityScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView recyclerView;
    public final Map<View, VerticalPosition> positions;
    public final Function1<RecyclerView.LayoutManager, Integer> startMapper;
    public final int startOffset;
    public final Function1<RecyclerView.LayoutManager, Integer> endMapper;
    public final int endOffset;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // This uses the stored recyclerView, not the callback argument, and ignores dx and dy;
        // isShown is false when the list or any ancestor is not visible, so hidden lists skip the
        // work.
        if (this.recyclerView.isShown()) {
            ViewExtensionsKt.applyRecyclerElevation(this.recyclerView, positions, startMapper, startOffset, endMapper, endOffset);
        }
    }

    /**
     * The wildcard-typed arguments are cast to exact types for storage; they are only read and
     * passed on.
     */
    public VisibilityScrollListener(RecyclerView recyclerView, Map<View, ? extends VerticalPosition> positions,
            Function1<? super RecyclerView.LayoutManager, Integer> startMapper, int startOffset,
            Function1<? super RecyclerView.LayoutManager, Integer> endMapper, int endOffset) {
        this.recyclerView = recyclerView;
        this.positions = (Map<View, VerticalPosition>) positions;
        this.startMapper = (Function1<RecyclerView.LayoutManager, Integer>) startMapper;
        this.startOffset = startOffset;
        this.endMapper = (Function1<RecyclerView.LayoutManager, Integer>) endMapper;
        this.endOffset = endOffset;
    }
}
