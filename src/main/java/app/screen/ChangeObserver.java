/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by forwarding each changed value to
 * that function, failing immediately if the stored function is null.
 */
package app.screen;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
    public final Function1 onChanged;

    public ChangeObserver(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 onChanged = this.onChanged;
        Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
        onChanged.invoke(obj);
    }
}
