/*
 * Runs one of several unrelated deferred actions, chosen by the kind v given at construction, on
 * two captured objects w and x that each branch casts to its own types. Kind 0 reports an error to
 * an Auth0 callback. Kind 1 queues an app event and arranges a flush. Kind 2 processes an
 * EditText, and kind 3 signals a settings-load success. Kind 4 registers a Runnable on an
 * activity's stop-observer fragment, and kind 5 detaches a Firestore query listener, releasing its
 * target when nothing else uses it. Any other kind reports a playback-rate change to player
 * listeners. Argument types must match the kind, or the casts throw ClassCastException.
 */
package com.auth0.android.request.internal;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.auth0.android.Auth0Exception;

import com.google.firebase.firestore.util.Assert;

import com.auth0.android.callback.Callback;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.appevents.aam.MetadataViewObserver;

import com.facebook.appevents.AppEventCollection;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryView;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.SyncEngine;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.AppEvent;

import com.facebook.internal.FetchedAppSettingsManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import com.google.firebase.firestore.local.LocalStore;
import local.ReleaseTargetTask;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import io.grpc.Status;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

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
                    Callback callback = (Callback) this.w;
                    Auth0Exception error = (Auth0Exception) this.x;
                    // The Kotlin null checks throw NullPointerException naming the captured
                    // variable if either object is null.
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    Intrinsics.checkNotNullParameter(error, "$uError");
                    callback.onFailure(error);
                    return;
                }
            case 1:
                {
                    AccessTokenAppIdPair key = (AccessTokenAppIdPair) this.w;
                    AppEvent event = (AppEvent) this.x;
                    AppEventQueue queue = AppEventQueue.INSTANCE;
                    // Skipped entirely once the class is disabled; any throwable goes to
                    // CrashShieldHandler.handle instead of propagating.
                    if (!CrashShieldHandler.isDisabled(AppEventQueue.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(key, "$accessTokenAppId");
                            Intrinsics.checkNotNullParameter(event, "$appEvent");
                            AppEventCollection store = AppEventQueue.store;
                            // The batch lookup and the add both happen while holding the store's
                            // monitor. If batchFor returns null, the event is not recorded.
                            synchronized (store) {
                                SessionEventsState batch = store.batchFor(key);
                                if (batch != null) {
                                    batch.add(event);
                                }
                            }
                            // Unless flushing is EXPLICIT_ONLY, more than 100 stored events
                            // trigger an immediate EVENT_THRESHOLD flush: 101 events flush now,
                            // 100 do not. Otherwise a flush is scheduled 15 seconds out, but only
                            // when scheduledFlush is null, so an existing scheduled flush is not
                            // replaced.
                            if (AppEventsLoggerImpl.shared.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                                    && AppEventQueue.store.eventCount() > 100) {
                                AppEventQueue.flush(FlushReason.EVENT_THRESHOLD);
                            } else if (AppEventQueue.scheduledFlush == null) {
                                AppEventQueue.scheduledFlush = AppEventQueue.executor.schedule(AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.handle(e, AppEventQueue.class);
                        }
                    }
                    return;
                }
            case 2:
                {
                    View view = (View) this.w;
                    MetadataViewObserver tracker = (MetadataViewObserver) this.x;
                    MetadataViewObserver.Companion companion = MetadataViewObserver.Companion;
                    // As in the event branch, this step is skipped while MetadataViewObserver is
                    // disabled, and throwables go to CrashShieldHandler.
                    if (!CrashShieldHandler.isDisabled(MetadataViewObserver.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(view, "$view");
                            Intrinsics.checkNotNullParameter(tracker, "this$0");
                            // Views other than EditText are ignored.
                            if (view instanceof EditText) {
                                tracker.processEditText(view);
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.handle(e, MetadataViewObserver.class);
                        }
                    }
                    return;
                }
            case 3:
                {
                    FetchedAppSettingsManager.LoadCallback callback = (FetchedAppSettingsManager.LoadCallback) this.w;
                    FetchedAppSettingsManager loader = FetchedAppSettingsManager.INSTANCE;
                    // onSuccess runs on whatever thread runs this Runnable.
                    callback.onSuccess();
                    return;
                }
            case 4:
                {
                    Activity activity = (Activity) this.w;
                    Runnable runnable = (Runnable) this.x;
                    // Looks up the observer fragment by its tag and casts it to StopFragment
                    // through ActivityScope.castFragment.
                    ActivityScope.StopFragment fragment = ActivityScope.castFragment(ActivityScope.StopFragment.class,
                            activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"),
                            "FirestoreOnStopObserverFragment");
                    // A missing fragment, or one already being removed, is replaced by a new one.
                    // executePendingTransactions applies the add at once, so the fragment is
                    // attached and findable by tag on the next run instead of a second one being
                    // added.
                    if (fragment == null || fragment.isRemoving()) {
                        fragment = new ActivityScope.StopFragment();
                        activity.getFragmentManager().beginTransaction().add(fragment, "FirestoreOnStopObserverFragment")
                                .commitAllowingStateLoss();
                        activity.getFragmentManager().executePendingTransactions();
                    }
                    ActivityScope.CallbackList callbacks = fragment.callbacks;
                    // The append holds the CallbackList's monitor, matching any other code that
                    // synchronizes on it.
                    synchronized (callbacks) {
                        callbacks.list.add(runnable);
                    }
                    return;
                }
            case 5:
                {
                    FirestoreClient client = (FirestoreClient) this.w;
                    QueryListener watcher = (QueryListener) this.x;
                    EventManager router = client.eventRouter;
                    Objects.requireNonNull(router);
                    Query query = watcher.query;
                    // listeners is null when the query has no registered listeners. Then empty
                    // stays false and nothing is torn down.
                    EventManager.QueryListeners listeners = (EventManager.QueryListeners) router.queries.get(query);
                    boolean empty;
                    if (listeners != null) {
                        listeners.listeners.remove(watcher);
                        empty = listeners.listeners.isEmpty();
                    } else {
                        empty = false;
                    }
                    // Only when the last listener leaves does the query leave the router and the
                    // sync engine. Its view is dropped and the query is removed from its target's
                    // query list. If no query remains on that target, the target is released
                    // locally, stopped remotely and removed with Status.OK.
                    if (empty) {
                        router.queries.remove(query);
                        SyncEngine sync = router.syncManager;
                        sync.checkCallback("stopListening");
                        QueryView entry = (QueryView) sync.viewsByQuery.get(query);
                        // hardAssert fails if the sync engine holds no view for a query the router
                        // still tracked.
                        Assert.hardAssert(entry != null, "Trying to stop listening to a query not found");
                        sync.viewsByQuery.remove(query);
                        int targetId = entry.targetId;
                        // One target id maps to a list of queries, so the target is kept while any
                        // query remains in it.
                        List list = (List) sync.queriesByTarget.get(targetId);
                        list.remove(query);
                        if (list.isEmpty()) {
                            LocalStore cache = sync.localStore;
                            cache.persistence.runTransaction("Release target", new ReleaseTargetTask(cache, targetId));
                            sync.remoteStore.stopListening(targetId);
                            sync.removeTarget(targetId, Status.OK);
                        }
                    }
                    return;
                }
            default:
                {
                    YouTubePlayerBridge bridge = (YouTubePlayerBridge) this.w;
                    PlaybackRate rate = (PlaybackRate) this.x;
                    Intrinsics.checkNotNullParameter(bridge, "this$0");
                    Intrinsics.checkNotNullParameter(rate, "$playbackRate");
                    // Each registered listener gets the same player instance and rate, in the
                    // order getListeners returns them.
                    for (YouTubePlayerListener listener : bridge.owner.getListeners()) {
                        listener.onPlaybackRateChange(bridge.owner.getInstance(), rate);
                    }
                    return;
                }
        }
    }
}
