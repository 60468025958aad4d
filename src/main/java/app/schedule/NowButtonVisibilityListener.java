package app.schedule;

import android.view.View;

import checks.NullChecks;

import core.UnitValue;

import functions.SingleArgFunction;

import runtime.LambdaBase;

import timeline.ScheduleData;

public final class NowButtonVisibilityListener extends LambdaBase implements SingleArgFunction {
    public final NowTimelineView view;
    public final ScheduleData config;

    public NowButtonVisibilityListener(NowTimelineView nowTimelineView, ScheduleData scheduleData) {
        super(1);
        this.view = nowTimelineView;
        this.config = scheduleData;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        View view = this.view.nowButtonLayout;
        if (view == null) {
            NullChecks.throwUninitialized("layoutBtnNow");
            throw null;
        }
        // 0 is VISIBLE and 8 is GONE. The button shows only when the schedule allows it and the
        // argument is false.
        view.setVisibility((this.config.showNowButton && !booleanValue) ? 0 : 8);
        return UnitValue.INSTANCE;
    }
}
