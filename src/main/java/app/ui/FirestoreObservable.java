package app.ui;

import androidx.appcompat.widget.a1;

import d7.s8_2;

/**
 * Registers a fresh snapshot listener on query for each subscription and pushes mapper's result
 * for every snapshot to that subscriber's emitter.
 */
public final class FirestoreObservable implements eg.q_2 {

    public final com.google.firebase.firestore.f_2 query;
    public final rh.l_2 mapper;

    @Override
    public final void subscribe(eg.p emitter) {
        com.google.firebase.firestore.f_2 query = this.query;
        rh.l_2 mapper = this.mapper;
        s8_2.h(query, "$this_observe");
        s8_2.h(mapper, "$mapper");
        FirestoreEventListener listener = new FirestoreEventListener(emitter, mapper);
        u7.y_2 executor = xa.g_2.a;
        a0.e_2.h(executor, "Provided executor must not be null.");
        qa.l_2.a_2 options = new qa.l_2.a_2();
        options.a = false;
        options.b = false;
        options.c = false;
        // Checked before anything is registered, so a limitToLast() query without orderBy() fails
        // here and leaves no listener behind.
        if (t.g_2.b(query.a.h, 2) && query.a.a.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        na.p eventListener = new na.p(query, listener);
        qa.e_2 asyncListener = new qa.e_2(executor, eventListener);
        qa.r_2 client = query.b.i;
        qa.d0 internalQuery = query.a;
        client.b();
        qa.e0_2 queryListener = new qa.e0_2(internalQuery, options, asyncListener);
        client.d.c(new com.auth0.android.request.internal.c_2(client, queryListener, 2));
        qa.y_2 eventSource = new qa.y_2(query.b.i, queryListener, asyncListener);
        a1 cancellable = new a1(eventSource, 7);
        hg.c_2 observer = new hg.c_2(cancellable);
        // Attaches the handle wrapping eventSource to the emitter, so the registration is bound to
        // this one subscription.
        kg.d_2.i((sg.a0_2.a_2) emitter, observer);
    }

    public FirestoreObservable(com.google.firebase.firestore.f_2 query, rh.l_2 mapper) {
        this.query = query;
        this.mapper = mapper;
    }
}
