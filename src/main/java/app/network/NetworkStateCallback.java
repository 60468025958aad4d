/*
 * Network callback that forwards each onAvailable and onLost to the main thread by posting an
 * OnlineRunnable or an OfflineRunnable built around the shared ConnectivityListeners.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;


public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static final int INITIAL_STATE = 0;
    /**
     * Bound to the main looper, so the posted runnables run on the main thread in the order they
     * were posted, whatever thread the system calls back on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConnectivityListeners receiver;

    public NetworkStateCallback(ConnectivityListeners receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.mainHandler.post(new OnlineRunnable(this.receiver));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.mainHandler.post(new OfflineRunnable(this.receiver));
    }
}
