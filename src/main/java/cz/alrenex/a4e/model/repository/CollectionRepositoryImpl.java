package cz.alrenex.a4e.model.repository;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import cz.alrenex.a4e.model.FirestoreEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Base for repositories whose list comes from collectionObservable(). Loaded lists go to
 * collectionRelay and failures go to errorRelay, and subscribers only ever see the relays.
 */
public abstract class CollectionRepositoryImpl<T extends FirestoreEntity>
        implements CollectionRepository<T> {

    private final BehaviorRelay<List<T>> collectionRelay = BehaviorRelay.create();
    private final PublishRelay<Throwable> errorRelay = PublishRelay.create();
    private io.reactivex.disposables.Disposable firestoreDisposable;

    public abstract io.reactivex.Observable<List<T>> collectionObservable();

    @Override
    public io.reactivex.Observable<List<T>> observeCollection() {
        // Listening starts lazily: collectionObservable() is not subscribed until someone
        // subscribes here.
        return collectionRelay
                .doOnSubscribe(new DispatchingPredicateConsumer(new EnsureListeningOnSubscribe(), 1));
    }

    @Override
    public io.reactivex.Observable<Throwable> observeError() {
        // Subscribing only to errors does not start listening.
        return errorRelay;
    }

    private final void ensureListening() {
        io.reactivex.disposables.Disposable firestoreDisposable = this.firestoreDisposable;
        // A new listening is started only when none exists or the last one is disposed, so later
        // subscribers share the one already running.
        if (!(firestoreDisposable != null && !firestoreDisposable.isDisposed())) {
            initListening();
        }
    }

    private final void initListening() {
        if (this.firestoreDisposable != null && !this.firestoreDisposable.isDisposed()) this.firestoreDisposable.dispose();
        this.firestoreDisposable = collectionObservable().subscribeOn(Schedulers.io())

                .subscribe(new ProgramConsumerFunction(new AcceptCollection(), 1), new CollectionSessionConsumer(new AcceptError(), 0));
    }

    /**
     * Passes every loaded collection on to the collection relay.
     */
    private final class AcceptCollection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        AcceptCollection() {
            super(1);
        }

        @Override
        public Object invoke(Object list) {
            collectionRelay.accept((List<T>) list);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Passes the error on to the error relay and stops listening.
     */
    private final class AcceptError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        AcceptError() {
            super(1);
        }

        @Override
        public Object invoke(Object error) {
            errorRelay.accept((Throwable) error);
            if (firestoreDisposable != null && !firestoreDisposable.isDisposed()) firestoreDisposable.dispose();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Starts listening to the collection when somebody subscribes.
     */
    private final class EnsureListeningOnSubscribe extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        EnsureListeningOnSubscribe() {
            super(1);
        }

        @Override
        public Object invoke(Object disposable) {
            ensureListening();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object callInitError(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object callInitNext(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object callObserveSubscribe(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
