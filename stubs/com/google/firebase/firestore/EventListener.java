// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

/** Hears each snapshot of a document or query, or the error that ended the listening. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
