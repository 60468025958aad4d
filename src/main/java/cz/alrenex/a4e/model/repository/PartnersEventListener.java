/*
 * Turns Firestore document snapshot callbacks into calls on an Rx emitter. A Firestore error goes
 * to onError. A snapshot that maps to Partners is emitted after its document id is set on it. A
 * snapshot that maps to null ends the stream with EntityNotFoundException. PartnersSubscribe
 * creates one listener per subscription.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestoreException;

import cz.alrenex.a4e.model.Partners;
import cz.alrenex.a4e.model.exception.EntityNotFoundException;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.EventListener;

public final class PartnersEventListener<T> implements EventListener {
    public final io.reactivex.ObservableEmitter emitter;

    @Override
    public void onEvent(Object snapshot, FirebaseFirestoreException error) {
        onEvent((com.google.firebase.firestore.DocumentSnapshot) snapshot, error);
    }

    // Emits the snapshot as an entity, or EntityNotFoundException when it holds no data
    public final void onEvent(com.google.firebase.firestore.DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        if (error != null) {
            emitter.onError(error);
        }
        if (snapshot != null) {
            Partners partnersData = snapshot.toObject(Partners.class);
            if (partnersData != null){
                String id = snapshot.getId();
                Intrinsics.checkNotNullExpressionValue(id, "it.id");
                partnersData.setId(id);
            }
            io.reactivex.ObservableEmitter emitter = this.emitter;

            if (partnersData != null){
                emitter.onNext(partnersData);
            }else {
                // tryOnError does not pass the error to the global Rx error handler when the
                // emitter is already disposed or terminated, which onError would do.
                emitter.tryOnError(new EntityNotFoundException());
            }
        }
    }

    public PartnersEventListener(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
