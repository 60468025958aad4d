package cz.alrenex.a4e.model.repository;

import bc.b_2;
import bc.c_2;

import cz.alrenex.a4e.model.FirestoreEntity;

import d3.g_2;

import java.util.List;

/**
 * Base for repositories whose list comes from collectionObservable(). Loaded lists go to
 * collectionRelay and failures go to errorRelay, and subscribers only ever see the relays.
 */
public abstract class CollectionRepositoryImpl<T extends FirestoreEntity>
        implements CollectionRepository<T> {

    private final b_2<List<T>> collectionRelay = new b_2<>();
    private final c_2<Throwable> errorRelay = new c_2<>();
    private hg.b_2 firestoreDisposable;

    public abstract eg.n_2<List<T>> collectionObservable();

    @Override
    public eg.n_2<List<T>> observeCollection() {
        // Listening starts lazily: collectionObservable() is not subscribed until someone
        // subscribes here.
        return collectionRelay
                .doOnSubscribe(new ForwardingConsumer(new EnsureListeningOnSubscribe(), 1));
    }

    @Override
    public eg.n_2<Throwable> observeError() {
        // Subscribing only to errors does not start listening.
        return errorRelay;
    }

    private final void ensureListening() {
        hg.b_2 firestoreDisposable = this.firestoreDisposable;
        // A new listening is started only when none exists or the last one is disposed, so later
        // subscribers share the one already running.
        if (!(firestoreDisposable != null && !firestoreDisposable.isDisposed())) {
            initListening();
        }
    }

    private final void initListening() {
        a0.e_2.S(this.firestoreDisposable);
        this.firestoreDisposable = g_2.j0(collectionObservable())

                .subscribe(new ProgramConsumerFunction(new AcceptCollection(), 1), new CollectionSessionConsumer(new AcceptError(), 0));
    }

    /**
     * Passes every loaded collection on to the collection relay.
     */
    private final class AcceptCollection extends sh.k_2 implements rh.l_2 {
        AcceptCollection() {
            super(1);
        }

        @Override
        public Object invoke(Object list) {
            collectionRelay.a((List<T>) list);
            return eh.o_2.a;
        }
    }

    /**
     * Passes the error on to the error relay and stops listening.
     */
    private final class AcceptError extends sh.k_2 implements rh.l_2 {
        AcceptError() {
            super(1);
        }

        @Override
        public Object invoke(Object error) {
            errorRelay.a((Throwable) error);
            a0.e_2.S(CollectionRepositoryImpl.this.firestoreDisposable);
            return eh.o_2.a;
        }
    }

    /**
     * Starts listening to the collection when somebody subscribes.
     */
    private final class EnsureListeningOnSubscribe extends sh.k_2 implements rh.l_2 {
        EnsureListeningOnSubscribe() {
            super(1);
        }

        @Override
        public Object invoke(Object disposable) {
            ensureListening();
            return eh.o_2.a;
        }
    }
}
