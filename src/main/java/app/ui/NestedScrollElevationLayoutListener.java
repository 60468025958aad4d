/*
 * Global layout listener that reapplies the NestedScrollView elevation rules after every layout
 * pass, so a change in content height or view size updates the elevations even when nothing
 * scrolls.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import java.util.Map;

public final class NestedScrollElevationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NestedScrollView $this_liftsViews;
    public final Map $views;
    public final int $topLimit;
    public final int $bottomLimit;
    public NestedScrollElevationLayoutListener(Map $views, NestedScrollView $receiver, int $topLimit, int $bottomLimit) {
        this.$views = $views;
        this.$this_liftsViews = $receiver;
        this.$topLimit = $topLimit;
        this.$bottomLimit = $bottomLimit;
    }

    @Override()
    public final void onGlobalLayout() {
        Map $views = this.$views;
        NestedScrollView $receiver = this.$this_liftsViews;
        int $topLimit = this.$topLimit;
        int $bottomLimit = this.$bottomLimit;
        // Calls the same helper as the scroll-change function, which keeps both triggers producing
        // identical elevations.
        ViewExtensionsKt.applyNestedScrollElevation($views, $receiver, $topLimit, $bottomLimit);
    }
}
