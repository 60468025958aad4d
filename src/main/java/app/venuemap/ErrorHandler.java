/*
 * Passes each Throwable emitted on the map screen to the fragment's showError, inherited from
 * BaseToolbarFragment, and returns Unit so it works as a Kotlin one-argument callback.
 */
package app.venuemap;

import app.screen.BaseToolbarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        Throwable throwable = (Throwable) o1;
        BaseToolbarFragment baseToolbarFragment = this.fragment;
        baseToolbarFragment.showError(throwable);
        return Unit.INSTANCE;
    }

    public ErrorHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
