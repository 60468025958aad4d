package com.auth0.android.request.internal;

import assertions.Invariants;

import bytes.TokenBytes;

import callbacks.ResultCallback;

import checks.Checks;

import collections.SortedKeySet;

import core.QueryClient;
import core.SyncManager;

import credentials.AppUser;

import events.Logger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import lambdas.StartTask;

import local.LocalCache;

import model.DocKey;

import mutation.Write;
import mutation.WriteBatch;

import remote.ChannelProvider;
import remote.RemoteSync;

import reportmodel.CrashReport;

import reports.ReportSender;

import rpc.RpcChannel;

import tasks.TaskSource;

import transport.EventTransport;
import transport.SendPriority;

import transportimpl.DefaultTransport;
import transportimpl.TransportService;
import transportimpl.TransportTarget;

/**
 * Same two-slot pattern as a_2: v picks the task, and w and x are cast to match it.
 */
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
                    ResultCallback callback = (ResultCallback) this.w;
                    Object result = this.x;
                    // Delivers the result, which may be any object, to the callback.
                    Checks.checkParameter(callback, "$callback");
                    callback.onSuccess(result);
                    return;
                }
            case 1:
                {
                    ReportSender sender = (ReportSender) this.w;
                    CountDownLatch latch = (CountDownLatch) this.x;
                    EventTransport<CrashReport> transport = sender.transport;
                    SendPriority priority = SendPriority.HIGHEST;
                    // Only DefaultTransport is supported; anything else throws
                    // IllegalArgumentException before the latch is touched.
                    if (!(transport instanceof DefaultTransport)) {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    TransportTarget target = ((DefaultTransport) transport).context.withPriority(priority);
                    TransportService.getInstance().uploader.upload(target, 1);
                    // Waiters are released only after upload returns.
                    latch.countDown();
                    return;
                }
            case 2:
                {
                    QueryClient client = (QueryClient) this.w;
                    AppUser user = (AppUser) this.x;
                    // Fails hard if the sync manager has not been set yet.
                    Invariants.hardAssert(client.syncManager != null, "SyncEngine not yet initialized");
                    Logger.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                    SyncManager sync = client.syncManager;
                    // Compared before overwriting, so the cleanup below runs only on a real user
                    // change.
                    boolean userChanged = !sync.currentUser.equals(user);
                    sync.currentUser = user;
                    if (userChanged) {
                        // Every pending-writes task is failed as cancelled, then the map is
                        // cleared.
                        Iterator iterator = sync.pendingWriteTasks.entrySet().iterator();
                        while (iterator.hasNext()) {
                            for (TaskSource task : (List<TaskSource>) ((Map.Entry) iterator.next()).getValue()) {
                                task.fail(new com.google.firebase.firestore.c_2("'waitForPendingWrites' task is cancelled due to User change.",
                                        com.google.firebase.firestore.c_2.a_2.CANCELLED));
                            }
                        }
                        sync.pendingWriteTasks.clear();
                        LocalCache cache = sync.localStore;
                        // Batches are read before and after switchUser, so keys written by either
                        // user are re-emitted.
                        List<WriteBatch> oldBatches = cache.mutations.allBatches();
                        cache.switchUser(user);
                        // Both start transactions run after switchUser.
                        cache.persistence.runTransaction("Start IndexManager", new StartTask(cache, 5));
                        cache.persistence.runTransaction("Start MutationQueue", new androidx.activity.d_2(cache, 5));
                        List<WriteBatch> newBatches = cache.mutations.allBatches();
                        // Union of keys from both lists. For example, old writes to A and B plus
                        // new writes to B and C give {A, B, C}.
                        SortedKeySet changedKeys = DocKey.EMPTY_SET;
                        for (Iterator batchLists = Arrays.asList(new List[]{oldBatches, newBatches}).iterator(); batchLists.hasNext();) {
                            List batches = (List) batchLists.next();
                            Iterator batchIterator = batches.iterator();
                            while (batchIterator.hasNext()) {
                                for (Write write : ((WriteBatch) batchIterator.next()).writes) {
                                    changedKeys = changedKeys.insert(write.key);
                                }
                            }
                        }
                        sync.emitSnapshots(cache.documents.getDocuments(changedKeys), null);
                    }
                    RemoteSync remote = sync.remoteStore;
                    // Streams restart whenever remote is enabled, even if the user did not change.
                    if (remote.enabled) {
                        Logger.log(1, "RemoteStore", "Restarting streams for new credential.");
                        remote.restartNetwork();
                    }
                    return;
                }
            case 3:
                {
                    LocalCache cache = (LocalCache) this.w;
                    TokenBytes token = (TokenBytes) this.x;
                    // Stores the stream token on the mutation queue.
                    cache.mutations.setStreamToken(token);
                    return;
                }
            default:
                ((ChannelProvider) this.w).useChannel((RpcChannel) this.x);
                return;
        }
    }
}
