package app.myprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class MyProgramFragment$ShareVisibility extends Lambda implements Function1 {
    public final MyProgramLayout layout;

    @Override
    public final Object invoke(Object obj) {
        boolean logged = ((Boolean) obj).booleanValue();
        View textView = layout.shareButton;
        if (textView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so when logged out the button also takes no
            // space.
            textView.setVisibility(logged ? 0 : 8);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnShare");
        throw null;
    }

    public MyProgramFragment$ShareVisibility(MyProgramLayout layout) {
        super(1);
        this.layout = layout;
    }
}
