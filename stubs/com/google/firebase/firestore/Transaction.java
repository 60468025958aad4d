// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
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
    /** Document path -> fields after this transaction. */
    final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return new DocumentSnapshot(firestore, documentRef.getPath(), current(documentRef));
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        writes.put(documentRef.getPath(), Values.set(ObjectMapping.fields(data), current(documentRef), options.merge));
        return this;
    }

    private Map<String, Object> current(DocumentReference documentRef) {
        String path = documentRef.getPath();
        return writes.containsKey(path) ? writes.get(path) : firestore.read(path);
    }
}
