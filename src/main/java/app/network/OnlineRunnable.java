package app.network;

/**
 * Posted to the main thread when a network becomes available; tells the listeners the device is
 * online.
 */
public final class OnlineRunnable implements Runnable {
    public final ConnectivityListeners listeners;

    public OnlineRunnable(ConnectivityListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        new OnlineAction(listeners).invoke();
    }
}
