// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

/** A collection's place in the store: a query over all its documents, and the way to its documents. */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, Paths.document(Paths.child(path, documentPath)));
    }
}
