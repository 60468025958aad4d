/*
 * Turns Firestore snapshot callbacks into RxJava emissions. Each snapshot is passed through mapper
 * and emitted with onNext, and each error is forwarded to onError. FirestoreObservable creates one
 * of these per subscription and registers it with addSnapshotListener.
 */
package app.ui;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.ObservableEmitter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreEventListener implements EventListener<QuerySnapshot> {

    public final ObservableEmitter emitter;
    /**
     * Raw Function1 taking the QuerySnapshot; its result is emitted unchanged.
     */
    public final Function1 mapper;

    @Override
    public final void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        ObservableEmitter emitter = this.emitter;
        Function1 mapper = this.mapper;
        QuerySnapshot snapshot = value;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        if (error != null) {
            emitter.onError(error);
        }
        if (snapshot != null) {
            // mapper must not return null, since RxJava 2 emitters reject null values.
            Object result = mapper.invoke(snapshot);
            emitter.onNext(result);
        }
    }

    public FirestoreEventListener(ObservableEmitter emitter, Function1 mapper) {
        this.emitter = emitter;
        this.mapper = mapper;
    }
}
