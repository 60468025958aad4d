/*
 * Builds gRPC channels that react to network changes. The builder forwards all configuration to
 * the wrapped ManagedChannelBuilder, and on build it wraps the built channel in
 * ConnectivityAwareChannel, which registers a connectivity listener with Android. When the network
 * comes back, the listener calls enterIdle on the real channel so the next call sets up fresh
 * connections. shutdown and shutdownNow remove the listener before shutting the real channel down,
 * and the other channel methods pass straight to the real channel.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import io.grpc.CallOptions;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ConnectivityState;
import io.grpc.ForwardingChannelBuilder;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.ClientCall;
import io.grpc.ManagedChannelProvider;
import io.grpc.InternalManagedChannelProvider;

import io.grpc.okhttp.OkHttpChannelProvider;

public final class ConnectivityChannelProvider extends ForwardingChannelBuilder<ConnectivityChannelProvider> {
    /**
     * Not set by the constructor; if it is still null when build runs, the built channel registers
     * no listener.
     */
    public Context context;
    public final ManagedChannelBuilder<?> channelBuilder;

    // Instantiates the bundled transport provider once; lookup and construction failures are ignored.
    static {
        // break probe skips the rest of the block, so isAvailable is only called once a provider
        // instance exists.
        probe:
        {
            Class<? extends ManagedChannelProvider> providerClass;
            try {
                providerClass = OkHttpChannelProvider.class.asSubclass(ManagedChannelProvider.class);
            } catch (ClassCastException e) {
                break probe;
            }
            ManagedChannelProvider provider;
            try {
                provider = providerClass.getConstructor().newInstance();
            } catch (Exception e) {
                break probe;
            }
            InternalManagedChannelProvider.isAvailable(provider);
        }
    }

    @Override
    public final ManagedChannel build() {
        // Each build call creates a new wrapper and so a new listener registration, and each
        // returned channel unregisters its listener only through its own shutdown or shutdownNow.
        return new ConnectivityAwareChannel(this.channelBuilder.build(), this.context);
    }

    @Override
    protected final ManagedChannelBuilder<?> delegate() {
        return this.channelBuilder;
    }


    public ConnectivityChannelProvider(ManagedChannelBuilder<?> channelBuilder) {
        this.channelBuilder = channelBuilder;
    }

    public static final class ConnectivityAwareChannel extends ManagedChannel {

        /**
         * Undo action for whatever registerNetworkCallback registered. It is null before
         * registration, when registration was skipped or failed, and after the first shutdown.
         */
        public Runnable pendingUnregister;
        /**
         * Guards pendingUnregister so that concurrent shutdown and shutdownNow calls run the undo
         * action only once between them.
         */
        public final Object lock = new Object();
        public final ManagedChannel delegate;
        public final Context context;
        public final ConnectivityManager connectivityManager;

        @Override
        public final ManagedChannel shutdown() {
            // The listener is unregistered before the real channel shuts down, and later calls
            // find null and go straight to the delegate.
            synchronized (lock) {
                Runnable unregister = this.pendingUnregister;
                if (unregister != null) {
                    unregister.run();
                    this.pendingUnregister = null;
                }
            }
            return this.delegate.shutdown();
        }

        @Override
        public final ManagedChannel shutdownNow() {
            // Like shutdown: the listener is unregistered at most once.
            synchronized (lock) {
                Runnable unregister = this.pendingUnregister;
                if (unregister != null) {
                    unregister.run();
                    this.pendingUnregister = null;
                }
            }
            return this.delegate.shutdownNow();
        }

        @Override
        public final boolean isShutdown() {
            return this.delegate.isShutdown();
        }

        @Override
        public final boolean isTerminated() {
            return this.delegate.isTerminated();
        }

        @Override
        public final boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException {
            return this.delegate.awaitTermination(timeout, unit);
        }

        @Override
        public final String authority() {
            return this.delegate.authority();
        }

        @Override
        public final <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> method, CallOptions settings) {
            return this.delegate.newCall(method, settings);
        }

        @Override
        public final void enterIdle() {
            this.delegate.enterIdle();
        }

        @Override
        public final ConnectivityState getState(boolean requestConnection) {
            return this.delegate.getState(requestConnection);
        }

        @Override
        public final void notifyWhenStateChanged(ConnectivityState state, Runnable callback) {
            this.delegate.notifyWhenStateChanged(state, callback);
        }

        public final void registerNetworkCallback() {
            // The default-network callback needs API 24, so older devices, or a null
            // ConnectivityManager, fall back to the connectivity broadcast.
            if (Build.VERSION.SDK_INT >= 24 && this.connectivityManager != null) {
                NetworkChangeCallback networkCallback = new NetworkChangeCallback();
                this.connectivityManager.registerDefaultNetworkCallback(networkCallback);
                // Both branches keep a Runnable that holds the exact callback or receiver, because
                // unregistering needs the same object that was registered.
                this.pendingUnregister = new Runnable() {
                    @Override
                    public final void run() {
                        ConnectivityAwareChannel.this.connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                };
            } else {
                ConnectivityBroadcastReceiver receiver = new ConnectivityBroadcastReceiver();
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                this.context.registerReceiver(receiver, filter);
                this.pendingUnregister = new Runnable() {
                    @Override
                    public final void run() {
                        ConnectivityAwareChannel.this.context.unregisterReceiver(receiver);
                    }
                };
            }

        }

        public ConnectivityAwareChannel(ManagedChannel delegate, Context context) {
            this.delegate = delegate;
            this.context = context;
            if (context != null) {
                // Looked up once; a null result sends registration to the broadcast-receiver path.
                this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

                // A SecurityException from registration, as Android raises without the
                // network-state permission, is swallowed; the channel still works, only without
                // resetting on network changes.
                try {
                    this.registerNetworkCallback();
                } catch (SecurityException e) {
                }
            } else {
                this.connectivityManager = null;
            }

        }

        public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
            @Override
            public final void onAvailable(Network network) {
                ConnectivityAwareChannel.this.delegate.enterIdle();
            }

            @Override
            public final void onBlockedStatusChanged(Network network, boolean blocked) {
                // Only becoming unblocked triggers the reset; becoming blocked does nothing.
                if (!blocked) {
                    ConnectivityAwareChannel.this.delegate.enterIdle();
                }

            }
        }

        public final class ConnectivityBroadcastReceiver extends BroadcastReceiver {
            /**
             * Starts false, so the first broadcast that finds a connected network counts as a
             * transition and calls enterIdle.
             */
            public boolean wasConnected = false;

            @Override
            public final void onReceive(Context context, Intent intent) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                        .getSystemService("connectivity")).getActiveNetworkInfo();
                boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                boolean previouslyConnected = this.wasConnected;
                this.wasConnected = connected;
                // Only react to a transition from offline to online
                if (connected && !previouslyConnected) {
                    ConnectivityAwareChannel.this.delegate.enterIdle();
                }

            }
        }
    }
}
