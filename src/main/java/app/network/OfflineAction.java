package app.network;

import eh.o_2;

import java.util.ArrayList;

import sh.k_2;

public final class OfflineAction extends k_2 implements rh.a_2 {
    public final ConnectivityListeners connectivityListeners;

    public OfflineAction(ConnectivityListeners connectivityListeners) {
        super(0);
        this.connectivityListeners = connectivityListeners;
    }

    /**
     * Notifies each listener in list order. A listener that adds or removes listeners during this
     * loop makes ArrayList's iterator throw ConcurrentModificationException.
     */
    @Override
    public final Object b() {
        for (ConnectivityListeners.Listener listener : (ArrayList<ConnectivityListeners.Listener>) this.connectivityListeners.listeners) {
            listener.onOffline();
        }
        return o_2.a;
    }
}
