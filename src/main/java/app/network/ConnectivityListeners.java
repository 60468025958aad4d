package app.network;

import java.util.ArrayList;

/**
 * The listeners told when the device goes online or offline. NetworkStateCallback and
 * ConnectivityReceiver report the changes; OnlineAction and OfflineAction pass them on here.
 */
public final class ConnectivityListeners {
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onOnline();

        void onOffline();
    }
}
