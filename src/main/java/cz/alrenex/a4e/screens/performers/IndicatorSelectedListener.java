/*
 * Scrolls the performers list to the item behind the fast-scroll indicator the user picks.
 * PerformersFragment registers it after turning the scroller's default scrolling off, so this
 * callback alone moves the list.
 */
package cz.alrenex.a4e.screens.performers;

import app.performers.PerformersLayout;

import kotlin.jvm.internal.Intrinsics;

import com.reddit.indicatorfastscroll.FastScrollerView;
import com.reddit.indicatorfastscroll.FastScrollItemIndicator;

public final class IndicatorSelectedListener implements FastScrollerView.ItemIndicatorSelectedCallback {

    public final PerformersLayout layout;

    @Override
    public final void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        // Stopping any running fling first keeps it from carrying the list past the jump target.
        this.layout.getListLayout().getRecyclerView().stopScroll();
        this.layout.getListLayout().getRecyclerView().scrollToPosition(itemPosition);
    }

    public IndicatorSelectedListener(PerformersLayout layout) {
        this.layout = layout;
    }

}
