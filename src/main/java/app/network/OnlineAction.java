/*
 * Zero-argument Kotlin function that calls onOnline on each listener held by the given
 * ConnectivityListeners, in the collection's iteration order. It returns Unit, which fits a
 * Function0<Unit> slot such as the ones ConnectivityReceiver takes.
 */
package app.network;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

public final class OnlineAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ConnectivityListeners connectivityListeners;

    public OnlineAction(ConnectivityListeners connectivityListeners) {
        super(0);
        this.connectivityListeners = connectivityListeners;
    }

    @Override
    public final Object invoke() {
        for (ConnectivityListeners.Listener listener : this.connectivityListeners.listeners) {
            listener.onOnline();
        }
        return Unit.INSTANCE;
    }
}
