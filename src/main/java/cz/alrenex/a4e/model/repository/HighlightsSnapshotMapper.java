package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Highlights;

import d7.s8_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import na.r_2;

/**
 * Maps a query snapshot to Highlights objects, keeping the snapshot's iteration order.
 */
public final class HighlightsSnapshotMapper extends sh.k_2<List<? extends Highlights>> implements rh.l_2<r_2, List<? extends Highlights>> {

    public static final HighlightsSnapshotMapper INSTANCE = new HighlightsSnapshotMapper();

    public HighlightsSnapshotMapper() {
        super(1);
    }

    @Override
    public final List<Highlights> invoke(r_2 querySnapshot) {
        s8_2.h(querySnapshot, "querySnapshot");
        ArrayList arrayList = new ArrayList(fh.h_2.j0(querySnapshot));
        Iterator<na.q_2> it = querySnapshot.iterator();
        while (((r_2.a_2) it).hasNext()) {
            na.q_2 snapshot = it.next();
            Highlights highlights = snapshot.d(Highlights.class);
            // Every Highlights object gets its id set before it is added, so each list element
            // carries an id.
            highlights.setId(snapshot.c());
            s8_2.g(highlights, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(highlights);
        }
        return arrayList;
    }
}
