package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.c_2;

import cz.alrenex.a4e.model.Partners;
import cz.alrenex.a4e.model.exception.EntityNotFoundException;

import d7.s8_2;

import na.g_2;

/**
 * Passes Firestore snapshot callbacks to the emitter of one subscription.
 */
public final class PartnersEventListener<T> implements g_2 {
    public final eg.p emitter;

    @Override
    public void onEvent(Object snapshot, c_2 error) {
        onEvent((na.f_2) snapshot, error);
    }

    // Emits the snapshot as an entity, or EntityNotFoundException when it holds no data
    public final void onEvent(na.f_2 snapshot, c_2 error) {
        // There is no early return here: a non-null snapshot that arrives with an error is still
        // handled below.
        if (error != null) {
            ((sg.a0_2.a_2) emitter).a(error);
        }
        if (snapshot != null) {
            // Null when the document holds no data, so the id is set only on a decoded object.
            Partners partnersData = snapshot.d(Partners.class);
            if (partnersData != null){
                String id = snapshot.c();
                s8_2.g(id, "it.id");
                partnersData.setId(id);
            }
            eg.p emitter = this.emitter;

            // A missing document yields EntityNotFoundException instead of a value.
            if (partnersData != null){
                ((sg.a0_2.a_2) emitter).b(partnersData);
            }else {
                ((sg.a0_2.a_2) emitter).c(new EntityNotFoundException());
            }
        }
    }

    public PartnersEventListener(eg.p emitter) {
        this.emitter = emitter;
    }
}
