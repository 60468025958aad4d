package app.schedule;

import core.UnitValue;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Each call refreshes the given timeline again and returns the unit value.
 */
public final class TimelineRefreshAction extends LambdaBase implements NoArgFunction {
    public final TimelineView timelineView;

    public TimelineRefreshAction(TimelineView timelineView) {
        super(0);
        this.timelineView = timelineView;
    }

    @Override
    public final Object invoke() {
        timelineView.refresh();
        return UnitValue.INSTANCE;
    }
}
