/*
 * Broadcast receiver that, on every broadcast it gets, asks NetworkUtils.isOnline for the current
 * state and runs either the online or the offline callback. It never checks the intent's action,
 * so any broadcast it is registered for triggers the check.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final kotlin.jvm.functions.Function0<Unit> onOfflineListener;
    public final kotlin.jvm.functions.Function0<Unit> onOnlineListener;

    /**
     * The first argument is the online callback and the second is the offline one.
     */
    public ConnectivityReceiver(kotlin.jvm.functions.Function0<Unit> listener, kotlin.jvm.functions.Function0<Unit> onOfflineListener) {
        this.onOnlineListener = listener;
        this.onOfflineListener = onOfflineListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (NetworkUtils.isOnline(context)) {
            this.onOnlineListener.invoke();
        } else {
            this.onOfflineListener.invoke();
        }
    }
}
