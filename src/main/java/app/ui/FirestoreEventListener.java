package app.ui;

import d7.s8_2;

public final class FirestoreEventListener implements na.g_2 {

    public final eg.p emitter;
    public final rh.l_2 mapper;

    @Override
    public final void onEvent(Object value, com.google.firebase.firestore.c_2 error) {
        eg.p emitter = this.emitter;
        rh.l_2 mapper = this.mapper;
        na.r_2 snapshot = (na.r_2) value;
        s8_2.h(emitter, "$emitter");
        s8_2.h(mapper, "$mapper");
        // An error and a snapshot are not exclusive here: the error is forwarded, and a non-null
        // snapshot is still mapped and emitted.
        if (error != null) {
            ((sg.a0_2.a_2) emitter).a(error);
        }
        if (snapshot != null) {
            Object result = mapper.invoke(snapshot);
            ((sg.a0_2.a_2) emitter).b(result);
        }
    }

    public FirestoreEventListener(eg.p emitter, rh.l_2 mapper) {
        this.emitter = emitter;
        this.mapper = mapper;
    }
}
