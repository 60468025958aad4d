package app.myprogram;

import android.view.View;

import d7.s8_2;

import eh.o_2;

import rh.l_2;

import sh.k_2;

public final class MyProgramFragment$ShareVisibility extends k_2 implements l_2 {
    public final MyProgramLayout layout;

    @Override
    public final Object invoke(Object obj) {
        boolean logged = ((Boolean) obj).booleanValue();
        View textView = layout.shareButton;
        if (textView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so when logged out the button also takes no
            // space.
            textView.setVisibility(logged ? 0 : 8);
            return o_2.a;
        }
        s8_2.s("btnShare");
        throw null;
    }

    public MyProgramFragment$ShareVisibility(MyProgramLayout layout) {
        super(1);
        this.layout = layout;
    }
}
