/*
 * Runs one of several deferred actions selected by the kind v, casting the captured objects w and
 * x to the types that branch needs. Kind 0 delivers a result to an Auth0 callback. Kind 1 triggers
 * an upload for a Crashlytics transport's context at highest priority and then releases a latch.
 * Kind 2 applies a Firestore credential change, and kind 3 stores a stream token in the local
 * mutation queue. Any other kind hands a gRPC channel to its call provider. Argument types must
 * match the kind, or the casts throw ClassCastException.
 */
package com.auth0.android.request.internal;

import com.google.firebase.firestore.util.Assert;

import com.google.protobuf.ByteString;

import com.auth0.android.callback.Callback;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.collection.ImmutableSortedSet;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.SyncEngine;

import com.google.firebase.firestore.auth.User;

import com.google.firebase.firestore.util.Logger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import lambdas.StartTask;

import com.google.firebase.firestore.local.LocalStore;

import com.google.firebase.firestore.model.DocumentKey;

import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.MutationBatch;

import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.remote.RemoteStore;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.firebase.crashlytics.internal.send.ReportQueue;

import io.grpc.ManagedChannel;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.Priority;

import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportContext;

public final class b_2 implements Runnable {
    public final int v;
    public final Object w;
    public final Object x;

    public b_2(Object first, Object second, int kind) {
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
                    Object result = this.x;
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    // result is passed on unchecked, so a null result reaches onSuccess as null.
                    callback.onSuccess(result);
                    return;
                }
            case 1:
                {
                    ReportQueue sender = (ReportQueue) this.w;
                    CountDownLatch latch = (CountDownLatch) this.x;
                    Transport<CrashlyticsReport> transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    // Only TransportImpl is supported; anything else throws
                    // IllegalArgumentException before the latch is touched.
                    if (!(transport instanceof TransportImpl)) {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    // The upload targets the transport's own context with its priority set to
                    // HIGHEST.
                    TransportContext target = ((TransportImpl) transport).context.withPriority(priority);
                    TransportRuntime.getInstance().uploader.upload(target, 1);
                    // The latch is counted down only after upload returns, so a thread awaiting it
                    // resumes after the upload call. If upload throws, the count is not
                    // decremented.
                    latch.countDown();
                    return;
                }
            case 2:
                {
                    FirestoreClient client = (FirestoreClient) this.w;
                    User user = (User) this.x;
                    // hardAssert fails with "SyncEngine not yet initialized" if the credential
                    // change arrives before syncManager is set.
                    Assert.hardAssert(client.syncManager != null, "SyncEngine not yet initialized");
                    Logger.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                    SyncEngine sync = client.syncManager;
                    // The user is compared before currentUser is overwritten. For the same user,
                    // local state is left alone and only the network restart below applies.
                    boolean userChanged = !sync.currentUser.equals(user);
                    sync.currentUser = user;
                    if (userChanged) {
                        // Every pending waitForPendingWrites task, across all map entries, is
                        // failed with a CANCELLED error, and then the map is cleared so no entries
                        // remain.
                        Iterator iterator = sync.pendingWriteTasks.entrySet().iterator();
                        while (iterator.hasNext()) {
                            for (TaskCompletionSource task : (List<TaskCompletionSource>) ((Map.Entry) iterator.next()).getValue()) {
                                task.fail(new com.google.firebase.firestore.c_2("'waitForPendingWrites' task is cancelled due to User change.",
                                        com.google.firebase.firestore.c_2.a_2.CANCELLED));
                            }
                        }
                        sync.pendingWriteTasks.clear();
                        LocalStore cache = sync.localStore;
                        // Batches are listed before switchUser and again after the IndexManager
                        // and MutationQueue start transactions, so writes from both sides of the
                        // switch are covered.
                        List<MutationBatch> oldBatches = cache.mutations.allBatches();
                        cache.switchUser(user);
                        cache.persistence.runTransaction("Start IndexManager", new StartTask(cache, 5));
                        cache.persistence.runTransaction("Start MutationQueue", new androidx.activity.d_2(cache, 5));
                        List<MutationBatch> newBatches = cache.mutations.allBatches();
                        // changedKeys is the union of every write key from both lists. Writes to A
                        // and B before and to B and C after give {A, B, C}, with B inserted once.
                        ImmutableSortedSet changedKeys = DocumentKey.EMPTY_SET;
                        for (Iterator batchLists = Arrays.asList(new List[]{oldBatches, newBatches}).iterator(); batchLists.hasNext();) {
                            List batches = (List) batchLists.next();
                            Iterator batchIterator = batches.iterator();
                            while (batchIterator.hasNext()) {
                                for (Mutation write : ((MutationBatch) batchIterator.next()).writes) {
                                    changedKeys = changedKeys.insert(write.key);
                                }
                            }
                        }
                        // Snapshots are raised for all those documents as read from the switched
                        // local store, with null as the second argument.
                        sync.emitSnapshots(cache.documents.getDocuments(changedKeys), null);
                    }
                    RemoteStore remote = sync.remoteStore;
                    // The network restarts whenever remote is enabled, even when the user is
                    // unchanged, so a new credential for the same user also restarts the streams.
                    if (remote.enabled) {
                        Logger.log(1, "RemoteStore", "Restarting streams for new credential.");
                        remote.restartNetwork();
                    }
                    return;
                }
            case 3:
                {
                    LocalStore cache = (LocalStore) this.w;
                    ByteString token = (ByteString) this.x;
                    cache.mutations.setStreamToken(token);
                    return;
                }
            default:
                ((GrpcCallProvider) this.w).useChannel((ManagedChannel) this.x);
                return;
        }
    }
}
