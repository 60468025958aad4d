/*
 * Robolectric tests that check how network state changes reach ConnectivityListeners. One path is
 * a broadcast receiver for the connectivity action, with online and offline actions. The other is
 * a network callback that posts its reports to the main thread. Each test records the events in a
 * list through a single listener and compares that list in order.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /**
     * Builds listeners with one entry that appends "online" or "offline" to the given list.
     */
    private static ConnectivityListeners recording(List<String> events) {
        ConnectivityListeners listeners = new ConnectivityListeners();
        listeners.listeners.add(new ConnectivityListeners.Listener() {
            @Override
            public void onOnline() {
                events.add("online");
            }

            @Override
            public void onOffline() {
                events.add("offline");
            }
        });
        return listeners;
    }

    /**
     * Sets the state that ConnectivityManager reports through Robolectric's shadow, as a Wi-Fi
     * network that is either connected or disconnected.
     */
    private static void setConnected(Context context, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void theReceiverReportsOnlineAndOfflineOnEachBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        ConnectivityListeners listeners = recording(events);
        // Both actions share the same listeners, so one list records the events of both.
        context.registerReceiver(new ConnectivityReceiver(new OnlineAction(listeners), new OfflineAction(listeners)),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        setConnected(context, false);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered when the main looper runs. Idling before the next state change
        // lets the receiver see this state, not the one set after it.
        shadowOf(Looper.getMainLooper()).idle();
        setConnected(context, true);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // A null active network counts as offline, as the last expected event shows.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("offline", "online", "offline"), events);
    }

    @Test
    public void theNetworkCallbackReportsOnTheMainThread() {
        List<String> events = new ArrayList<>();
        NetworkStateCallback callback = new NetworkStateCallback(recording(events));

        callback.onAvailable(ShadowNetwork.newInstance(1));
        callback.onLost(ShadowNetwork.newInstance(1));
        // The callback only posts its reports, so nothing is recorded until the main looper runs.
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idle();

        // Idling runs the posted reports in the order they were posted.
        assertEquals(List.of("online", "offline"), events);
    }
}
