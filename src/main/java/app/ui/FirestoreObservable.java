package app.ui;

import kotlin.jvm.functions.Function1;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers a fresh snapshot listener on query for each subscription and pushes mapper's result
 * for every snapshot to that subscriber's emitter.
 */
public final class FirestoreObservable implements ObservableOnSubscribe {

    public final Query query;
    public final Function1 mapper;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Query query = this.query;
        Function1 mapper = this.mapper;
        Intrinsics.checkNotNullParameter(query, "$this_observe");
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        FirestoreEventListener listener = new FirestoreEventListener(emitter, mapper);
        // A limitToLast() query without orderBy() fails here and leaves no listener behind.
        ListenerRegistration eventSource = query.addSnapshotListener(listener);
        // Attaches the handle removing the registration to the emitter, so the registration is
        // bound to this one subscription.
        emitter.setDisposable(Disposables.fromAction(eventSource::remove));
    }

    public FirestoreObservable(Query query, Function1 mapper) {
        this.query = query;
        this.mapper = mapper;
    }
}
