// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served); written from the app's callers.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * A working in-memory Firestore: documents are kept by path in this process, reads and writes act
 * on them at once, and snapshot listeners hear of every change that alters what they see. There is
 * no server: the store starts with the documents of the JSON file that the system property
 * firestore.data names (see JsonDocuments for its shape), or empty when it is unset, and then holds
 * what the app writes.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Object lock = new Object();
    /** Document path -> fields. A stored map is never changed after it is stored: writes store new maps. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration<?>> registrations = new ArrayList<>();

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            FirebaseFirestore firestore = new FirebaseFirestore();
            firestore.documents.putAll(JsonDocuments.fromSetting());
            instance = firestore;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, Paths.collection(collectionPath));
    }

    /**
     * Runs updateFunction against the store with every other write held off, and commits its writes
     * together when it returns; if it throws, nothing is written and the task fails.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        TResult result;
        synchronized (lock) {
            Transaction transaction = new Transaction(this);
            try {
                result = updateFunction.apply(transaction);
            } catch (Exception e) {
                // Transaction.update() of a missing document throws its NOT_FOUND error wrapped.
                boolean wrapped = e instanceof IllegalStateException && e.getCause() instanceof FirebaseFirestoreException;
                return Tasks.forException(wrapped ? (Exception) e.getCause() : e);
            }
            commitLocked(transaction.writes);
        }
        CallbackExecutor.INSTANCE.flush();
        return Tasks.forResult(result);
    }

    // ---- the store ----

    /** The fields of the document at path, or null when there is none. */
    Map<String, Object> read(String path) {
        synchronized (lock) {
            return documents.get(path);
        }
    }

    /** The documents directly inside the collection at collectionPath, ordered by id. */
    List<QueryDocumentSnapshot> list(String collectionPath) {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        synchronized (lock) {
            String prefix = collectionPath + "/";
            for (Map.Entry<String, Map<String, Object>> e
                    : documents.subMap(prefix, true, prefix + '\uffff', false).entrySet()) {
                if (e.getKey().indexOf('/', prefix.length()) < 0) {
                    out.add(new QueryDocumentSnapshot(this, e.getKey(), e.getValue()));
                }
            }
        }
        return out;
    }

    /** Replaces the document at path with what change makes of it (null deletes it) and tells the listeners. */
    void write(String path, Change change) throws FirebaseFirestoreException {
        synchronized (lock) {
            Map<String, Object> next = change.apply(documents.get(path));
            commitLocked(Collections.singletonMap(path, next));
        }
        CallbackExecutor.INSTANCE.flush();
    }

    /** A write to one document, given its fields (null when there is none). */
    interface Change {
        Map<String, Object> apply(Map<String, Object> existing) throws FirebaseFirestoreException;
    }

    private void commitLocked(Map<String, Map<String, Object>> writes) {
        for (Map.Entry<String, Map<String, Object>> write : writes.entrySet()) {
            if (write.getValue() == null) {
                documents.remove(write.getKey());
            } else {
                documents.put(write.getKey(), write.getValue());
            }
        }
        for (Registration<?> registration : new ArrayList<>(registrations)) {
            registration.refresh();
        }
    }

    /** Registers a listener and sends it the current snapshot. */
    <T> ListenerRegistration listen(Executor executor, EventListener<T> listener, Source<T> source) {
        Registration<T> registration = new Registration<>(executor, listener, source);
        synchronized (lock) {
            registrations.add(registration);
            registration.refresh();
        }
        CallbackExecutor.INSTANCE.flush();
        return registration;
    }

    /** What a listener watches: a document or a query, read afresh under the store's lock. */
    interface Source<T> {
        T read();
    }

    /** One snapshot listener; it hears a snapshot only when it differs from the last one sent. */
    final class Registration<T> implements ListenerRegistration {
        private final Executor executor;
        private final EventListener<T> listener;
        private final Source<T> source;
        private volatile boolean active = true;
        private T last;

        Registration(Executor executor, EventListener<T> listener, Source<T> source) {
            this.executor = executor;
            this.listener = listener;
            this.source = source;
        }

        /**
         * Called under the lock, so events are handed on in the order of the writes; the default
         * executor's events run once the lock is let go (CallbackExecutor.flush).
         */
        void refresh() {
            final T snapshot = source.read();
            if (last != null && last.equals(snapshot)) {
                return;
            }
            last = snapshot;
            Runnable event = () -> {
                if (active) {
                    listener.onEvent(snapshot, null);
                }
            };
            if (executor == CallbackExecutor.INSTANCE) {
                CallbackExecutor.INSTANCE.enqueue(event);
            } else {
                executor.execute(event);
            }
        }

        @Override
        public void remove() {
            active = false;
            synchronized (lock) {
                for (Iterator<Registration<?>> it = registrations.iterator(); it.hasNext(); ) {
                    if (it.next() == this) {
                        it.remove();
                    }
                }
            }
        }
    }
}
