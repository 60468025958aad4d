package app.privolor;

import androidx.fragment.app.Fragment;

import com.greencopper.coloursofostrava.R;

import d7.s8_2;

/**
 * Receives the text from shareProgramAndObtainLink. The title comes from
 * program_share_dialog_title, and both go to k4.j_2.r, whose result is passed to x0.
 */
public final class ShareTextHandler extends sh.k_2 implements rh.l_2 {
    public final PrivoLorFragment fragment;

    public ShareTextHandler(PrivoLorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String shareText = (String) value;
        Fragment fragment = this.fragment;
        s8_2.g(shareText, "shareText");
        String title = this.fragment.C(R.string.program_share_dialog_title);
        s8_2.g(title, "getString(R.string.program_share_dialog_title)");
        fragment.x0(k4.j_2.r(fragment, shareText, title));
        return eh.o_2.a;
    }
}
