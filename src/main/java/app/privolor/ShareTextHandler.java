/*
 * Turns the text from a successful share request into a started share activity; it runs on the
 * main thread because ShareProgramAction observes the Single there.
 */
package app.privolor;

import app.util.GeneralUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import com.greencopper.coloursofostrava.R;

/**
 * Receives the text from shareProgramAndObtainLink. The title comes from
 * program_share_dialog_title, and both go to GeneralUtils.shareIntent, whose result is passed to startActivity.
 */
public final class ShareTextHandler extends Lambda implements Function1 {
    public final PrivoLorFragment fragment;

    public ShareTextHandler(PrivoLorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String shareText = (String) value;
        Fragment fragment = this.fragment;
        // A null text throws here, before any intent is built.
        Intrinsics.checkNotNullExpressionValue(shareText, "shareText");
        // getString and startActivity both need the fragment attached to a host; if the result
        // arrives after detach, they throw IllegalStateException.
        String title = this.fragment.getString(R.string.program_share_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.program_share_dialog_title)");
        fragment.startActivity(GeneralUtils.shareIntent(fragment, shareText, title));
        return Unit.INSTANCE;
    }
}
