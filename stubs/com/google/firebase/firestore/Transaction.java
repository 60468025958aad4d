// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The reads and writes of one runTransaction() call. Reads see the store with this transaction's
 * own writes laid over it; the writes reach the store together when the function returns.
 */
public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    /** Document path -> fields after this transaction (null: deleted). */
    final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return new DocumentSnapshot(firestore, documentRef.getPath(), current(documentRef));
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        return set(documentRef, data, SetOptions.OVERWRITE);
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        writes.put(documentRef.getPath(), Values.set(ObjectMapping.fields(data), current(documentRef), options.merge));
        return this;
    }

    public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
        return apply(documentRef, Values.paths(data));
    }

    public Transaction update(DocumentReference documentRef, String field, Object value,
                              Object... moreFieldsAndValues) {
        return apply(documentRef, Values.pairs(field, value, moreFieldsAndValues));
    }

    private Transaction apply(DocumentReference documentRef, Map<List<String>, Object> updates) {
        Map<String, Object> existing = current(documentRef);
        if (existing == null) {
            // Thrown out of the transaction function, so runTransaction's task fails and nothing is written.
            throw new IllegalStateException(new FirebaseFirestoreException(
                    "No document to update: " + documentRef.getPath(), FirebaseFirestoreException.Code.NOT_FOUND));
        }
        writes.put(documentRef.getPath(), Values.update(existing, updates));
        return this;
    }

    public Transaction delete(DocumentReference documentRef) {
        writes.put(documentRef.getPath(), null);
        return this;
    }

    private Map<String, Object> current(DocumentReference documentRef) {
        String path = documentRef.getPath();
        return writes.containsKey(path) ? writes.get(path) : firestore.read(path);
    }
}
