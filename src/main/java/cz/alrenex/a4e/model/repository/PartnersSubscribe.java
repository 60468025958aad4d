/*
 * Subscribe action for an Observable over one Firestore document: each subscription adds its own
 * snapshot listener, and that listener feeds only that subscription's emitter.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposables;

public final class PartnersSubscribe<T> implements io.reactivex.ObservableOnSubscribe {
    public final DocumentReference query;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Each subscribe call adds a separate listener, so two subscribers to the same Observable
        // cause two Firestore listeners.
        com.google.firebase.firestore.ListenerRegistration listenerRegistration = query.addSnapshotListener(new PartnersEventListener<>(emitter));

        // The snapshot listener is removed when the subscriber disposes
        emitter.setDisposable(Disposables.fromRunnable(new ListenerRemover(listenerRegistration)));
    }

    public PartnersSubscribe(DocumentReference query) {
        this.query = query;
    }
}
