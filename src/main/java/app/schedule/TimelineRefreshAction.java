/*
 * Zero-argument Kotlin function object that refreshes the given TimelineView each time it is
 * invoked.
 */
package app.schedule;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TimelineRefreshAction extends Lambda implements Function0 {
    public final TimelineView timelineView;

    public TimelineRefreshAction(TimelineView timelineView) {
        super(0);
        this.timelineView = timelineView;
    }

    @Override
    public final Object invoke() {
        timelineView.refresh();
        // Returning Unit satisfies the Function0 contract.
        return Unit.INSTANCE;
    }
}
