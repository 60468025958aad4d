/*
 * Adapts a no-argument callback to a one-argument function that takes the clicked View, as Anko's
 * onClick expects. The view is checked for null and then ignored.
 */
package account;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickListener extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        callback.invoke();
        return Unit.INSTANCE;
    }

    public ViewClickListener(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }
}
