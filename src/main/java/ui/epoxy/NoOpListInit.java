package ui.epoxy;

import app.ui.layouts.RecyclerLayout;

import d7.s8_2;

import eh.o_2;

import rh.l_2;

import sh.k_2;

/**
 * Default listInit for ControllerListUi, used when a caller passes no initializer of its own.
 */
public final class NoOpListInit extends k_2 implements l_2<RecyclerLayout, o_2> {
    public static final NoOpListInit INSTANCE = new NoOpListInit();

    public NoOpListInit() {
        super(1);
    }

    @Override
    public final o_2 invoke(RecyclerLayout recyclerLayout) {
        s8_2.h(recyclerLayout, "$this$null");
        return o_2.a;
    }
}
