/*
 * Global layout listener that recomputes the elevation of views lifted over a RecyclerView after
 * each layout pass. Item insertions, removals and size changes therefore update elevations without
 * a scroll event. It carries the captured mappers and elevation limits, and it skips the work
 * while the list is not shown.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class RecyclerElevationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RecyclerView $this_liftsViews;
    public final Map $views;
    public final Function1 $lastVisibleItemMapper;
    public final int $defaultElevation;
    public final Function1 $firstVisibleItemMapper;
    public final int $maxElevation;
    public RecyclerElevationLayoutListener(RecyclerView $receiver, Map $views, Function1 $lastVisibleItemMapper, int $defaultElevation, Function1 $firstVisibleItemMapper, int $maxElevation) {
        this.$this_liftsViews = $receiver;
        this.$views = $views;
        this.$lastVisibleItemMapper = $lastVisibleItemMapper;
        this.$defaultElevation = $defaultElevation;
        this.$firstVisibleItemMapper = $firstVisibleItemMapper;
        this.$maxElevation = $maxElevation;
    }

    @Override()
    public final void onGlobalLayout() {
        RecyclerView $receiver = this.$this_liftsViews;
        Map $views = this.$views;
        Function1 $lastVisibleItemMapper = this.$lastVisibleItemMapper;
        int $defaultElevation = this.$defaultElevation;
        Function1 $firstVisibleItemMapper = this.$firstVisibleItemMapper;
        int $maxElevation = this.$maxElevation;
        // isShown is true only when the RecyclerView and every one of its ancestors are visible
        // and the view is attached to a window.
        if ($receiver.isShown()) {
            // Argument order matters here. The last-visible mapper goes third, where
            // applyRecyclerElevation uses it for ordinal 1 views, and the first-visible mapper
            // goes fifth, for ordinal 0 views.
            ViewExtensionsKt.applyRecyclerElevation($receiver, $views, $lastVisibleItemMapper, $defaultElevation, $firstVisibleItemMapper, $maxElevation);
        }
    }
}
