/*
 * Runs one of several deferred actions selected by the kind v, casting the captured objects w and
 * x as its branch needs. Kind 0 executes an Auth0 request and posts the outcome to the main thread
 * through the request's ThreadSwitcher. Kind 1 sends a view-tree indexing request when the tree's
 * MD5 digest has changed. Kind 2 registers a Firestore query listener and, for the first listener
 * of a query, starts listening in the sync engine. Kind 3 replaces a gRPC channel, and any other
 * kind reports a video id to player listeners. Argument types must match the kind, or the casts
 * throw ClassCastException.
 */
package com.auth0.android.request.internal;

import com.auth0.android.Auth0Exception;

import com.google.firebase.firestore.util.Assert;

import com.google.protobuf.ByteString;

import com.auth0.android.callback.Callback;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;

import com.facebook.AccessToken;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.core.QueryView;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.core.ViewChange;

import com.google.firebase.firestore.util.Executors;

import com.facebook.internal.Utility;

import com.facebook.appevents.codeless.ViewIndexer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import local.AllocateTargetTask;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;

import com.google.firebase.firestore.model.DocumentKey;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import com.google.firebase.firestore.remote.GrpcCallProvider;
import remote.ProviderCall;
import com.google.firebase.firestore.remote.TargetChange;

import com.google.firebase.firestore.local.QueryResult;

import io.grpc.ManagedChannel;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.FacebookSdk;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 implements Runnable {
    public final int v;
    public final Object w;
    public final Object x;

    public c_2(Object first, Object second, int kind) {
        this.v = kind;
        this.w = first;
        this.x = second;
    }

    @Override
    public final void run() {
        switch (this.v) {
            case 0:
                {
                    d_2 request = (d_2) this.w;
                    Callback callback = (Callback) this.x;
                    Intrinsics.checkNotNullParameter(request, "this$0");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    try {
                        // Runs the request on the current thread and passes the outcome to e.a: a
                        // result as b_2 kind 0, an Auth0Exception as a_2 kind 0. Other throwables
                        // are not caught here.
                        Object result = request.execute();
                        request.e.mainThread(new b_2(callback, result, 0));
                    } catch (Auth0Exception e) {
                        request.e.mainThread(new a_2(callback, e, 0));
                    }
                    return;
                }
            case 1:
                {
                    String tree = (String) this.w;
                    ViewIndexer indexer = (ViewIndexer) this.x;
                    ViewIndexer.Companion companion = ViewIndexer.Companion;
                    if (!CrashShieldHandler.isDisabled(ViewIndexer.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(tree, "$tree");
                            Intrinsics.checkNotNullParameter(indexer, "this$0");
                            // The tree text is hashed with MD5 through Utility.hash; a null digest
                            // counts as changed.
                            String digest = Utility.hash("MD5", tree);
                            AccessToken token = AccessToken.G.b();
                            // A request is sent when the digest is null or differs from
                            // indexer.previousDigest; an equal digest skips sending.
                            if (digest == null || !Intrinsics.areEqual(digest, indexer.previousDigest)) {
                                ViewIndexer.Companion builder = ViewIndexer.Companion;
                                FacebookSdk config = FacebookSdk.INSTANCE;
                                // The request is built from the tree, the token from
                                // AccessToken.G.b() and the SDK's application id, and is sent
                                // together with the digest.
                                indexer.sendRequest(builder.buildRequest(tree, token, FacebookSdk.applicationId()), digest);
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.handle(e, ViewIndexer.class);
                        }
                    }
                    return;
                }
            case 2:
                {
                    FirestoreClient client = (FirestoreClient) this.w;
                    QueryListener watcher = (QueryListener) this.x;
                    EventManager router = client.eventRouter;
                    Objects.requireNonNull(router);
                    Query query = watcher.query;
                    EventManager.QueryListeners listeners = (EventManager.QueryListeners) router.queries.get(query);
                    // isNew marks the first listener for this query. Only that case creates the
                    // QueryListeners entry and, further down, starts the sync-engine listen.
                    boolean isNew = listeners == null;
                    if (isNew) {
                        listeners = new EventManager.QueryListeners();
                        router.queries.put(query, listeners);
                    }
                    listeners.listeners.add(watcher);
                    // hardAssert fails if the fresh listener reports an event for the router's
                    // current online state.
                    Assert.hardAssert(!watcher.onOnlineStateChanged(router.onlineState),
                            "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                    ViewSnapshot snapshot = listeners.snapshot;
                    // A listener joining an existing query receives the cached snapshot at once,
                    // and a sync event is raised if it accepted it.
                    if (snapshot != null && watcher.onViewSnapshot(snapshot)) {
                        router.raiseSyncEvent();
                    }
                    if (isNew) {
                        SyncEngine sync = router.syncManager;
                        sync.checkCallback("listen");
                        // The sync engine must not already hold a view for the query, or
                        // hardAssert fails.
                        Assert.hardAssert(!sync.viewsByQuery.containsKey(query), "We already listen to query: %s", query);
                        LocalStore cache = sync.localStore;
                        Target target = query.toTarget();
                        // An existing target for the same Target is reused. Otherwise a
                        // transaction allocates one and fills allocation with its id and data.
                        TargetData targetInfo = cache.targets.findTarget(target);
                        int targetId;
                        if (targetInfo != null) {
                            targetId = targetInfo.targetId;
                        } else {
                            LocalStore.Allocation allocation = new LocalStore.Allocation();
                            cache.persistence.runTransaction("Allocate target", new AllocateTargetTask(cache, allocation, target));
                            targetId = allocation.targetId;
                            targetInfo = allocation.targetData;
                        }
                        // The target data is cached by id, and the Target is mapped to that id,
                        // only the first time the id is seen.
                        if (cache.targetDataById.get(targetId) == null) {
                            cache.targetDataById.put(targetId, targetInfo);
                            cache.targetIdByTarget.put(target, targetId);
                        }
                        sync.remoteStore.listen(targetInfo);
                        int listenTargetId = targetInfo.targetId;
                        ByteString resumeToken = targetInfo.resumeToken;
                        // runQuery yields a pair: first is the document map fed to computeChanges,
                        // and second is the key set the View is created with.
                        QueryResult result = sync.localStore.runQuery(query, true);
                        int syncState;
                        // When another query already shares this target id, the first query in its
                        // list supplies its view's syncState; otherwise syncState is 1. The
                        // TargetChange flag is true only when that value is 3.
                        if (sync.queriesByTarget.get(listenTargetId) != null) {
                            Query mirrorQuery = (Query) ((List) sync.queriesByTarget.get(listenTargetId)).get(0);
                            syncState = ((QueryView) sync.viewsByQuery.get(mirrorQuery)).view.syncState;
                        } else {
                            syncState = 1;
                        }
                        TargetChange change = new TargetChange(resumeToken, syncState == 3, DocumentKey.EMPTY_SET, DocumentKey.EMPTY_SET, DocumentKey.EMPTY_SET);
                        View view = new View(query, (ImmutableSortedSet) result.second);
                        ViewChange viewChange = view.applyChanges(view.computeChanges((ImmutableSortedMap) result.first, null), change);
                        // Limbo changes from the initial view are reported against listenTargetId
                        // before the view is registered.
                        sync.updateLimbo(viewChange.limboChanges, listenTargetId);
                        QueryView entry = new QueryView(query, listenTargetId, view);
                        sync.viewsByQuery.put(query, entry);
                        // The target's query list is created with capacity 1 on first use, and
                        // this query is then appended, so several queries can share one target id.
                        if (!sync.queriesByTarget.containsKey(listenTargetId)) {
                            sync.queriesByTarget.put(listenTargetId, new ArrayList<>(1));
                        }
                        ((List) sync.queriesByTarget.get(listenTargetId)).add(query);
                        ViewSnapshot viewSnapshot = viewChange.snapshot;
                        SyncEngine.Callback callback = sync.callback;
                        List list = Collections.singletonList(viewSnapshot);
                        ((EventManager) callback).onViewSnapshots(list);
                    }
                    return;
                }
            case 3:
                {
                    GrpcCallProvider provider = (GrpcCallProvider) this.w;
                    ManagedChannel channel = (ManagedChannel) this.x;
                    Objects.requireNonNull(provider);
                    // The old channel is shut down immediately. A new channelTask is then started
                    // on the BACKGROUND executor by ProviderCall with 0.
                    channel.shutdownNow();
                    provider.channelTask = (Task) Tasks.call(Executors.BACKGROUND, new ProviderCall(provider, 0));
                    return;
                }
            default:
                {
                    YouTubePlayerBridge bridge = (YouTubePlayerBridge) this.w;
                    String videoId = (String) this.x;
                    Intrinsics.checkNotNullParameter(bridge, "this$0");
                    Intrinsics.checkNotNullParameter(videoId, "$videoId");
                    // Each listener gets the bridge owner's player instance and the same video id,
                    // in getListeners order.
                    for (YouTubePlayerListener listener : bridge.owner.getListeners()) {
                        listener.onVideoId(bridge.owner.getInstance(), videoId);
                    }
                    return;
                }
        }
    }
}
