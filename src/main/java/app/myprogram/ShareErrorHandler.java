package app.myprogram;

import app.screen.BaseToolbarFragment;

import d7.s8_2;

import eh.o_2;

import rh.l_2;

import sh.k_2;

public final class ShareErrorHandler extends k_2 implements l_2 {
    public final MyProgramFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        BaseToolbarFragment baseToolbarFragment = this.fragment;
        s8_2.g(it, "it");
        int i = MyProgramFragment.DEFAULT_TAB;
        // Any failure of the share request is shown to the user through the base fragment's
        // showError.
        baseToolbarFragment.showError(it);
        return o_2.a;
    }

    public ShareErrorHandler(MyProgramFragment $receiver) {
        super(1);
        this.fragment = $receiver;
    }
}
