package ui.plan;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import f3.m_2;

import fh.o_2;

import rh.a_2;

import sh.k_2;

public final class PlanParamsFactory extends k_2 implements a_2 {

    public static final PlanParamsFactory INSTANCE = new PlanParamsFactory();

    public PlanParamsFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        // View model parameters, starting with the PLAN gallery type.
        return m_2.u(GalleryActivity.GalleryType.PLAN, o_2.v);
    }
}
