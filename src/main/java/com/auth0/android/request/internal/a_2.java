package com.auth0.android.request.internal;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import accounts.SdkException;

import assertions.Invariants;

import callbacks.ResultCallback;

import checks.Checks;

import codeless.ViewTracker;

import collect.EventStore;

import core.CoreQuery;
import core.EventRouter;
import core.QueryClient;
import core.QueryViewEntry;
import core.QueryWatcher;
import core.StopScope;
import core.SyncManager;

import events.AppTokenKey;
import events.EventBatch;
import events.EventLogger;
import events.EventLoggerCore;
import events.EventQueue;
import events.FlushReason;
import events.LoggedEvent;

import helpers.SettingsLoader;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import listeners.PlayerListener;

import local.LocalCache;
import local.ReleaseTargetTask;

import player.PlaybackRate;
import player.PlayerBridge;

import rpc.RpcStatus;

import safety.CrashShield;

/**
 * One Runnable with two untyped slots. v selects the task, and w and x are cast to that task's
 * types, so a mismatched pair throws ClassCastException.
 */
public final class a_2 implements Runnable {
    public final int v;
    public final Object w;
    public final Object x;

    public a_2(Object first, Object second, int kind) {
        this.v = kind;
        this.w = first;
        this.x = second;
    }

    @Override
    public final void run() {
        switch (this.v) {
            case 0:
                {
                    ResultCallback callback = (ResultCallback) this.w;
                    SdkException error = (SdkException) this.x;
                    // Delivers the error to the callback; both must be non-null.
                    Checks.checkParameter(callback, "$callback");
                    Checks.checkParameter(error, "$uError");
                    callback.onFailure(error);
                    return;
                }
            case 1:
                {
                    AppTokenKey key = (AppTokenKey) this.w;
                    LoggedEvent event = (LoggedEvent) this.x;
                    EventQueue queue = EventQueue.INSTANCE;
                    // Skipped entirely once the class is disabled; any throwable goes to
                    // CrashShield.handle instead of propagating.
                    if (!CrashShield.isDisabled(EventQueue.class)) {
                        try {
                            Checks.checkParameter(key, "$accessTokenAppId");
                            Checks.checkParameter(event, "$appEvent");
                            EventStore store = EventQueue.store;
                            // Batch lookup and append happen under the store's lock. If batchFor
                            // returns null, the event is not added.
                            synchronized (store) {
                                EventBatch batch = store.batchFor(key);
                                if (batch != null) {
                                    batch.add(event);
                                }
                            }
                            // Past 100 stored events, flush immediately unless flushing is
                            // explicit-only. Otherwise schedule one flush 15 seconds out only if
                            // none is pending, so a burst of events shares a single scheduled
                            // flush. In explicit-only mode this scheduling still happens.
                            if (EventLoggerCore.shared.getFlushBehavior() != EventLogger.FlushBehavior.EXPLICIT_ONLY
                                    && EventQueue.store.eventCount() > 100) {
                                EventQueue.flush(FlushReason.EVENT_THRESHOLD);
                            } else if (EventQueue.scheduledFlush == null) {
                                EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(e, EventQueue.class);
                        }
                    }
                    return;
                }
            case 2:
                {
                    View view = (View) this.w;
                    ViewTracker tracker = (ViewTracker) this.x;
                    ViewTracker.Companion companion = ViewTracker.Companion;
                    if (!CrashShield.isDisabled(ViewTracker.class)) {
                        try {
                            Checks.checkParameter(view, "$view");
                            Checks.checkParameter(tracker, "this$0");
                            // Only EditText views are processed; other views are ignored.
                            if (view instanceof EditText) {
                                tracker.processEditText(view);
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(e, ViewTracker.class);
                        }
                    }
                    return;
                }
            case 3:
                {
                    SettingsLoader.LoadCallback callback = (SettingsLoader.LoadCallback) this.w;
                    SettingsLoader loader = SettingsLoader.INSTANCE;
                    // Reports success; x is not read in this case.
                    callback.onSuccess();
                    return;
                }
            case 4:
                {
                    Activity activity = (Activity) this.w;
                    Runnable runnable = (Runnable) this.x;
                    // Reuses the tagged fragment unless it is missing or being removed. A new one
                    // is committed allowing state loss, so this works after state is saved.
                    // executePendingTransactions applies the add at once, so a later lookup by the
                    // same tag finds it.
                    StopScope.StopFragment fragment = StopScope.castFragment(StopScope.StopFragment.class,
                            activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"),
                            "FirestoreOnStopObserverFragment");
                    if (fragment == null || fragment.isRemoving()) {
                        fragment = new StopScope.StopFragment();
                        activity.getFragmentManager().beginTransaction().add(fragment, "FirestoreOnStopObserverFragment")
                                .commitAllowingStateLoss();
                        activity.getFragmentManager().executePendingTransactions();
                    }
                    StopScope.CallbackList callbacks = fragment.callbacks;
                    // The callback list is mutated under its own monitor.
                    synchronized (callbacks) {
                        callbacks.list.add(runnable);
                    }
                    return;
                }
            case 5:
                {
                    QueryClient client = (QueryClient) this.w;
                    QueryWatcher watcher = (QueryWatcher) this.x;
                    EventRouter router = client.eventRouter;
                    Objects.requireNonNull(router);
                    CoreQuery query = watcher.query;
                    EventRouter.QueryListeners listeners = (EventRouter.QueryListeners) router.queries.get(query);
                    boolean empty;
                    // An unknown query leaves empty false, so nothing is torn down.
                    if (listeners != null) {
                        listeners.listeners.remove(watcher);
                        empty = listeners.listeners.isEmpty();
                    } else {
                        empty = false;
                    }
                    // Teardown happens only when the last watcher of the query has left.
                    if (empty) {
                        router.queries.remove(query);
                        SyncManager sync = router.syncManager;
                        sync.checkCallback("stopListening");
                        QueryViewEntry entry = (QueryViewEntry) sync.viewsByQuery.get(query);
                        // A query that had listeners must have a view entry; hardAssert fails
                        // otherwise.
                        Invariants.hardAssert(entry != null, "Trying to stop listening to a query not found");
                        sync.viewsByQuery.remove(query);
                        int targetId = entry.targetId;
                        List list = (List) sync.queriesByTarget.get(targetId);
                        list.remove(query);
                        // A target can serve several queries. It is released locally, stopped
                        // remotely and removed only when none remain.
                        if (list.isEmpty()) {
                            LocalCache cache = sync.localStore;
                            cache.persistence.runTransaction("Release target", new ReleaseTargetTask(cache, targetId));
                            sync.remoteStore.stopListening(targetId);
                            sync.removeTarget(targetId, RpcStatus.OK);
                        }
                    }
                    return;
                }
            default:
                {
                    PlayerBridge bridge = (PlayerBridge) this.w;
                    PlaybackRate rate = (PlaybackRate) this.x;
                    Checks.checkParameter(bridge, "this$0");
                    Checks.checkParameter(rate, "$playbackRate");
                    // Each listener receives the owner's instance and the new rate.
                    for (PlayerListener listener : bridge.owner.getListeners()) {
                        listener.onPlaybackRateChange(bridge.owner.getInstance(), rate);
                    }
                    return;
                }
        }
    }
}
