package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d7.s8_2;

import java.util.Map;

/**
 * Scroll listener that reapplies elevation to the views in positions on every scroll, using the
 * mappers and offsets fixed at construction.
 */
public final class VisibilityScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView recyclerView;
    public final Map<View, VerticalPosition> positions;
    public final rh.l_2<RecyclerView.m_2, Integer> startMapper;
    public final int startOffset;
    public final rh.l_2<RecyclerView.m_2, Integer> endMapper;
    public final int endOffset;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        s8_2.h(recyclerView, "recyclerView");
        // Checks the stored RecyclerView, not the callback argument; while it is not shown,
        // scrolls leave the views' elevation untouched.
        if (this.recyclerView.isShown()) {
            ViewExtensionsKt.applyRecyclerElevation(this.recyclerView, positions, startMapper, startOffset, endMapper, endOffset);
        }
    }

    public VisibilityScrollListener(RecyclerView recyclerView, Map<View, ? extends VerticalPosition> positions,
            rh.l_2<? super RecyclerView.m_2, Integer> startMapper, int startOffset,
            rh.l_2<? super RecyclerView.m_2, Integer> endMapper, int endOffset) {
        this.recyclerView = recyclerView;
        this.positions = (Map<View, VerticalPosition>) positions;
        this.startMapper = (rh.l_2<RecyclerView.m_2, Integer>) startMapper;
        this.startOffset = startOffset;
        this.endMapper = (rh.l_2<RecyclerView.m_2, Integer>) endMapper;
        this.endOffset = endOffset;
    }
}
