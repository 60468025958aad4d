// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** A document's place in the store: read it, write it, or listen to it. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, Paths.collection(Paths.child(path, collectionPath)));
    }

    /**
     * This stub answers at once from memory with an already completed task, while the real get()
     * completes later, once the server or local cache replies.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(firestore, path, firestore.read(path));
    }

    public Task<Void> set(Object data) {
        return set(data, SetOptions.OVERWRITE);
    }

    /**
     * This stub applies the write before returning an already completed task; the real task
     * completes only when the server acknowledges the write.
     */
    public Task<Void> set(Object data, SetOptions options) {
        try {
            Map<?, ?> fields = ObjectMapping.fields(data);
            firestore.write(path, existing -> Values.set(fields, existing, options.merge));
            return Tasks.forResult(null);
        } catch (RuntimeException | FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return apply(Values.pairs(field, value, moreFieldsAndValues));
    }

    private Task<Void> apply(Map<List<String>, Object> updates) {
        try {
            firestore.write(path, existing -> {
                if (existing == null) {
                    throw new FirebaseFirestoreException(
                            "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
                }
                return Values.update(existing, updates);
            });
            return Tasks.forResult(null);
        } catch (RuntimeException | FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        try {
            firestore.write(path, existing -> null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(CallbackExecutor.INSTANCE, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<DocumentSnapshot> listener) {
        return firestore.listen(executor, listener, this::snapshot);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && path.equals(((DocumentReference) other).path)
                && firestore == ((DocumentReference) other).firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
