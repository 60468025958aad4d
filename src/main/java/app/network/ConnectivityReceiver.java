package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import d7.s8_2;

import eh.o_2;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final rh.a_2<o_2> onOfflineListener;
    public final rh.a_2<o_2> onOnlineListener;

    /**
     * The first argument is the online listener and the second the offline one. Swapping them
     * inverts behaviour.
     */
    public ConnectivityReceiver(rh.a_2<o_2> listener, rh.a_2<o_2> onOfflineListener) {
        this.onOnlineListener = listener;
        this.onOfflineListener = onOfflineListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        s8_2.h(context, "context");
        s8_2.h(intent, "intent");
        // Connectivity is checked again on every broadcast instead of reading the intent, and
        // exactly one listener runs each time.
        if (NetworkUtils.isOnline(context)) {
            this.onOnlineListener.b();
        } else {
            this.onOfflineListener.b();
        }
    }
}
