package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import d7.s8_2;

import java.util.ArrayList;
import java.util.List;

import na.r_2;

/**
 * Turns a query snapshot into performers, each carrying its document id.
 */
public final class PerformersListMapper extends sh.k_2<List<? extends Performer>>
        implements rh.l_2<r_2, List<? extends Performer>> {
    public static final PerformersListMapper INSTANCE = new PerformersListMapper();

    public PerformersListMapper() {
        super(1);
    }

    @Override
    public final List<Performer> invoke(r_2 querySnapshot) {
        s8_2.h(querySnapshot, "querySnapshot");
        ArrayList<Performer> performers = new ArrayList<>(fh.h_2.j0(querySnapshot));
        for (na.q_2 document : querySnapshot) {
            // The id comes from the document, not from its fields. It is set after decoding and
            // replaces any decoded id.
            Performer performerData = (Performer) document.d(Performer.class);
            String id = document.c();
            s8_2.g(id, "it.id");
            performerData.setId(id);
            s8_2.g(performerData, "it.toObject(T::class.java).apply { id = it.id }");
            performers.add(performerData);
        }
        return performers;
    }
}
