/*
 * One-argument Kotlin function that shows or hides the now-button container of a NowTimelineView
 * from a boolean flag and the schedule settings.
 */
package app.schedule;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timeline.ScheduleData;

public final class NowButtonVisibilityListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final NowTimelineView view;
    public final ScheduleData config;

    public NowButtonVisibilityListener(NowTimelineView nowTimelineView, ScheduleData scheduleData) {
        super(1);
        this.view = nowTimelineView;
        this.config = scheduleData;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        boolean booleanValue = obj;
        View view = this.view.nowButtonLayout;
        // The container is set only by NowTimelineView.createView, so invoking this before the
        // view is built throws.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBtnNow");
            throw null;
        }
        // 0 is VISIBLE and 8 is GONE: with showNowButton true and a false flag the button shows,
        // while a true flag or a disabled setting hides it.
        view.setVisibility((this.config.showNowButton && !booleanValue) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
