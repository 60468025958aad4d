package app.network;

/**
 * Posted to the main thread when the network is lost; tells the listeners the device is offline.
 */
public final class OfflineRunnable implements Runnable {
    public final ConnectivityListeners listeners;

    public OfflineRunnable(ConnectivityListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        new OfflineAction(listeners).invoke();
    }
}
