/*
 * Shows an error from the share-link request through the fragment's showError. MyProgramFragment
 * uses it as the error callback of the share subscription, and it always returns Unit.
 */
package app.myprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.screen.BaseToolbarFragment;

public final class ShareErrorHandler extends Lambda implements Function1 {
    public final MyProgramFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        BaseToolbarFragment baseToolbarFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        baseToolbarFragment.showError(it);
        return Unit.INSTANCE;
    }

    public ShareErrorHandler(MyProgramFragment $receiver) {
        super(1);
        this.fragment = $receiver;
    }
}
