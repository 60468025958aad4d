/*
 * Wraps a Firestore listener registration as a Runnable, so an Rx disposable can detach the
 * snapshot listener by running it.
 */
package cz.alrenex.a4e.model.repository;

public final class ListenerRemover implements Runnable {
    public final com.google.firebase.firestore.ListenerRegistration listenerRegistration;

    public ListenerRemover(com.google.firebase.firestore.ListenerRegistration listenerRegistration) {
        this.listenerRegistration = listenerRegistration;
    }

    @Override
    public final void run() {
        this.listenerRegistration.remove();
    }
}
