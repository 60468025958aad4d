package cz.alrenex.a4e.screens.performers;

import app.performers.PerformersLayout;

import intrinsics.Intrinsics;

import fastscroll.IndicatorHelper;
import fastscroll.IndicatorView;

public final class IndicatorSelectedListener implements IndicatorHelper.SelectedListener {

    public final PerformersLayout layout;

    @Override
    public final void onIndicatorSelected(IndicatorView indicator, int oldPosition, int newPosition) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        // Stopping the current fling first keeps it from carrying the list past the target.
        // newPosition is an adapter position.
        this.layout.getListLayout().getRecyclerView().stopScroll();
        this.layout.getListLayout().getRecyclerView().scrollToPosition(newPosition);
    }

    public IndicatorSelectedListener(PerformersLayout layout) {
        this.layout = layout;
    }

}
