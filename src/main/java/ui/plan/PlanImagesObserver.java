/*
 * Success callback for PlanFragment's image subscription: it passes each emitted list to the
 * fragment's PlanController with setData, replacing the data shown before.
 */
package ui.plan;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlanImagesObserver extends Lambda implements Function1 {

    public final PlanFragment fragment;

    public PlanImagesObserver(PlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        this.fragment.controller.setData((List) it);
        return Unit.INSTANCE;
    }
}
