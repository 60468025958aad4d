package ui.plan;

import eh.o_2;

import java.util.List;

import rh.l_2;

import sh.k_2;

public final class PlanImagesObserver extends k_2 implements l_2 {

    public final PlanFragment fragment;

    public PlanImagesObserver(PlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Each emission replaces the controller data with the whole image list.
        this.fragment.controller.setData((List) it);
        return o_2.a;
    }
}
