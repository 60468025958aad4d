package app.myprogram;

import androidx.fragment.app.m_2;

import com.greencopper.coloursofostrava.R;

import d7.s8_2;

import eh.o_2;

import app.util.j_2;

import rh.l_2;

import sh.k_2;

public final class ShareTextHandler extends k_2 implements l_2 {
    public final MyProgramFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String shareText = (String) obj;
        m_2 m_2Var = this.fragment;
        s8_2.g(shareText, "shareText");
        String title = this.fragment.C(R.string.program_share_dialog_title);
        s8_2.g(title, "getString(R.string.program_share_dialog_title)");
        // Gets the text returned by the share request and passes it to x0 together with the
        // localised share dialog title.
        m_2Var.x0(j_2.r(m_2Var, shareText, title));
        return o_2.a;
    }

    public ShareTextHandler(MyProgramFragment $receiver) {
        super(1);
        this.fragment = $receiver;
    }
}
