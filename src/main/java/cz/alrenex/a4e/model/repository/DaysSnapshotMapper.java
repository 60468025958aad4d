package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Day;

import d7.s8_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import na.r_2;

/**
 * Maps a query snapshot to Day objects in the snapshot's iteration order.
 */
public final class DaysSnapshotMapper extends sh.k_2<List<? extends Day>> implements rh.l_2<r_2, List<? extends Day>> {

    public static final DaysSnapshotMapper INSTANCE = new DaysSnapshotMapper();

    public DaysSnapshotMapper() {
        super(1);
    }

    @Override
    public final List<Day> invoke(r_2 querySnapshot) {
        s8_2.h(querySnapshot, "querySnapshot");
        ArrayList arrayList = new ArrayList(fh.h_2.j0(querySnapshot));
        Iterator<na.q_2> it = querySnapshot.iterator();
        while (((r_2.a_2) it).hasNext()) {
            na.q_2 snapshot = it.next();
            Day day = snapshot.d(Day.class);
            // Every Day gets its id set before it is added, so each list element carries an id.
            day.setId(snapshot.c());
            s8_2.g(day, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(day);
        }
        return arrayList;
    }
}
