package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.a_2;

import d7.s8_2;

import kg.d_2;

/**
 * Attaches a fresh snapshot listener to the document for each subscriber.
 */
public final class PartnersSubscribe<T> implements eg.q_2 {
    public final a_2 query;

    @Override
    public final void subscribe(eg.p emitter) {
        s8_2.h(emitter, "emitter");
        // Every subscription registers its own listener, so two subscribers mean two listeners.
        na.n_2 listenerRegistration = query.a(new PartnersEventListener<>(emitter));

        // The snapshot listener is removed when the subscriber disposes
        d_2.i((sg.a0_2.a_2) emitter, ci.x_2.z(new ListenerRemover(listenerRegistration)));
    }

    public PartnersSubscribe(a_2 query) {
        this.query = query;
    }
}
