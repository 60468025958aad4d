package ui.plan;

import app.screen.BaseToolbarFragment;

import eh.o_2;

import rh.l_2;

import sh.k_2;

public final class PlanErrorHandler extends k_2 implements l_2 {

    public final PlanFragment fragment;

    public PlanErrorHandler(PlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Only Throwables are expected; errors from the image stream go to the fragment's
        // showError.
        Throwable e = (Throwable) it;
        BaseToolbarFragment baseFragment = this.fragment;
        baseFragment.showError(e);
        return o_2.a;
    }
}
