// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

/** The handle of a snapshot listener; remove() stops its events. */
public interface ListenerRegistration {
    void remove();
}
