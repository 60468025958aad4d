package app.myprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.greencopper.coloursofostrava.R;

import app.util.GeneralUtils;

public final class ShareTextHandler extends Lambda implements Function1 {
    public final MyProgramFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String shareText = (String) obj;
        Intrinsics.checkNotNullExpressionValue(shareText, "shareText");
        String title = this.fragment.getString(R.string.program_share_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.program_share_dialog_title)");
        // Gets the text returned by the share request and passes it to startActivity together with the
        // localised share dialog title.
        fragment.startActivity(GeneralUtils.shareIntent(fragment, shareText, title));
        return Unit.INSTANCE;
    }

    public ShareTextHandler(MyProgramFragment $receiver) {
        super(1);
        this.fragment = $receiver;
    }
}
