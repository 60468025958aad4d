package com.auth0.android.request.internal;

import accounts.SdkException;

import assertions.Invariants;

import bytes.TokenBytes;

import callbacks.ResultCallback;

import checks.Checks;

import collections.SortedDocMap;
import collections.SortedKeySet;

import com.facebook.AccessToken;

import core.CoreQuery;
import core.EventRouter;
import core.LiveView;
import core.QueryClient;
import core.QueryTarget;
import core.QueryViewEntry;
import core.QueryWatcher;
import core.Snapshot;
import core.SyncManager;
import core.ViewChange;

import executors.ExecutorSet;

import helpers.Hashing;

import indexing.ViewIndexer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import listeners.PlayerListener;

import local.AllocateTargetTask;
import local.LocalCache;
import local.TargetInfo;

import model.DocKey;

import player.PlayerBridge;

import remote.ChannelProvider;
import remote.ProviderCall;
import remote.TargetChange;

import results.ResultPair;

import rpc.RpcChannel;

import safety.CrashShield;

import sdk.SdkConfig;

import tasks.PendingTask;
import tasks.TaskRunner;

/**
 * Same two-slot pattern as a_2: v picks the task, and w and x are cast to match it.
 */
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
                    ResultCallback callback = (ResultCallback) this.x;
                    Checks.checkParameter(request, "this$0");
                    Checks.checkParameter(callback, "$callback");
                    try {
                        // Runs the request on the current thread and passes the outcome to e.a: a
                        // result as b_2 kind 0, an SdkException as a_2 kind 0. Other throwables
                        // are not caught here.
                        Object result = request.c();
                        request.e.a(new b_2(callback, result, 0));
                    } catch (SdkException e) {
                        request.e.a(new a_2(callback, e, 0));
                    }
                    return;
                }
            case 1:
                {
                    String tree = (String) this.w;
                    ViewIndexer indexer = (ViewIndexer) this.x;
                    ViewIndexer.Companion companion = ViewIndexer.Companion;
                    if (!CrashShield.isDisabled(ViewIndexer.class)) {
                        try {
                            Checks.checkParameter(tree, "$tree");
                            Checks.checkParameter(indexer, "this$0");
                            // Sends the tree when its MD5 digest is null or differs from
                            // previousDigest; the digest goes along with the request.
                            String digest = Hashing.hash("MD5", tree);
                            AccessToken token = AccessToken.G.b();
                            if (digest == null || !Checks.areEqual(digest, indexer.previousDigest)) {
                                ViewIndexer.Companion builder = ViewIndexer.Companion;
                                SdkConfig config = SdkConfig.INSTANCE;
                                indexer.sendRequest(builder.buildRequest(tree, token, SdkConfig.applicationId()), digest);
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(e, ViewIndexer.class);
                        }
                    }
                    return;
                }
            case 2:
                {
                    QueryClient client = (QueryClient) this.w;
                    QueryWatcher watcher = (QueryWatcher) this.x;
                    EventRouter router = client.eventRouter;
                    Objects.requireNonNull(router);
                    CoreQuery query = watcher.query;
                    EventRouter.QueryListeners listeners = (EventRouter.QueryListeners) router.queries.get(query);
                    // The first watcher for a query creates its listener group.
                    boolean isNew = listeners == null;
                    if (isNew) {
                        listeners = new EventRouter.QueryListeners();
                        router.queries.put(query, listeners);
                    }
                    listeners.listeners.add(watcher);
                    // A brand-new watcher must not raise an event when given the current online
                    // state.
                    Invariants.hardAssert(!watcher.onOnlineStateChanged(router.onlineState),
                            "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                    Snapshot snapshot = listeners.snapshot;
                    // If the query already has a snapshot, the new watcher gets it at once, and a
                    // sync event is raised if it emits.
                    if (snapshot != null && watcher.onViewSnapshot(snapshot)) {
                        router.raiseSyncEvent();
                    }
                    // Only the first watcher sets up the target, the local view and the remote
                    // listen.
                    if (isNew) {
                        SyncManager sync = router.syncManager;
                        sync.checkCallback("listen");
                        Invariants.hardAssert(!sync.viewsByQuery.containsKey(query), "We already listen to query: %s", query);
                        LocalCache cache = sync.localStore;
                        QueryTarget target = query.toTarget();
                        // Reuses stored target data if found; otherwise allocates in a transaction
                        // that fills allocation.
                        TargetInfo targetInfo = cache.targets.findTarget(target);
                        int targetId;
                        if (targetInfo != null) {
                            targetId = targetInfo.targetId;
                        } else {
                            LocalCache.Allocation allocation = new LocalCache.Allocation();
                            cache.persistence.runTransaction("Allocate target", new AllocateTargetTask(cache, allocation, target));
                            targetId = allocation.targetId;
                            targetInfo = allocation.targetData;
                        }
                        // Caches the id and target mappings only if this id is not cached yet.
                        if (cache.targetDataById.get(targetId) == null) {
                            cache.targetDataById.put(targetId, targetInfo);
                            cache.targetIdByTarget.put(target, targetId);
                        }
                        sync.remoteStore.listen(targetInfo);
                        int listenTargetId = targetInfo.targetId;
                        TokenBytes resumeToken = targetInfo.resumeToken;
                        ResultPair result = sync.localStore.runQuery(query, true);
                        int syncState;
                        // When another query already shares this target, its view's sync state is
                        // copied; otherwise 1 is used. The TargetChange flag is true only for
                        // state 3.
                        if (sync.queriesByTarget.get(listenTargetId) != null) {
                            CoreQuery mirrorQuery = (CoreQuery) ((List) sync.queriesByTarget.get(listenTargetId)).get(0);
                            syncState = ((QueryViewEntry) sync.viewsByQuery.get(mirrorQuery)).view.syncState;
                        } else {
                            syncState = 1;
                        }
                        // Starts with empty added, modified and removed key sets.
                        TargetChange change = new TargetChange(resumeToken, syncState == 3, DocKey.EMPTY_SET, DocKey.EMPTY_SET, DocKey.EMPTY_SET);
                        // The view starts from the keys in result.second and is computed from the
                        // documents in result.first.
                        LiveView view = new LiveView(query, (SortedKeySet) result.second);
                        ViewChange viewChange = view.applyChanges(view.computeChanges((SortedDocMap) result.first, null), change);
                        sync.updateLimbo(viewChange.limboChanges, listenTargetId);
                        QueryViewEntry entry = new QueryViewEntry(query, listenTargetId, view);
                        sync.viewsByQuery.put(query, entry);
                        // Queries sharing a target id are kept in one list, created on first use.
                        if (!sync.queriesByTarget.containsKey(listenTargetId)) {
                            sync.queriesByTarget.put(listenTargetId, new ArrayList<>(1));
                        }
                        ((List) sync.queriesByTarget.get(listenTargetId)).add(query);
                        Snapshot viewSnapshot = viewChange.snapshot;
                        SyncManager.Callback callback = sync.callback;
                        // Emits the initial snapshot as a one-element list.
                        List list = Collections.singletonList(viewSnapshot);
                        ((EventRouter) callback).onViewSnapshots(list);
                    }
                    return;
                }
            case 3:
                {
                    ChannelProvider provider = (ChannelProvider) this.w;
                    RpcChannel channel = (RpcChannel) this.x;
                    Objects.requireNonNull(provider);
                    // The old channel is shut down immediately, and a new background call replaces
                    // channelTask.
                    channel.shutdownNow();
                    provider.channelTask = (PendingTask) TaskRunner.call(ExecutorSet.BACKGROUND, new ProviderCall(provider, 0));
                    return;
                }
            default:
                {
                    PlayerBridge bridge = (PlayerBridge) this.w;
                    String videoId = (String) this.x;
                    Checks.checkParameter(bridge, "this$0");
                    Checks.checkParameter(videoId, "$videoId");
                    // Each listener receives the owner's instance and the video id.
                    for (PlayerListener listener : bridge.owner.getListeners()) {
                        listener.onVideoId(bridge.owner.getInstance(), videoId);
                    }
                    return;
                }
        }
    }
}
