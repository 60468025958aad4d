/*
 * Error callback for PlanFragment's image subscription: it casts the value it receives to
 * Throwable, passes it to the fragment's showError, and returns Unit.
 */
package ui.plan;

import app.screen.BaseToolbarFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlanErrorHandler extends Lambda implements Function1 {

    public final PlanFragment fragment;

    public PlanErrorHandler(PlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Throwable e = (Throwable) it;
        BaseToolbarFragment baseFragment = this.fragment;
        baseFragment.showError(e);
        return Unit.INSTANCE;
    }
}
