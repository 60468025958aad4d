package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

import java.util.ArrayList;
import java.util.List;

import na.r_2;

/**
 * Turns one query snapshot into venues, keeping snapshot order; sorting happens later in the
 * stream.
 */
public final class VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 extends sh.k_2<List<? extends Venue>>
        implements rh.l_2<r_2, List<? extends Venue>> {

    public static final VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1();

    public VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1() {
        super(1);
    }

    @Override
    public final List<Venue> invoke(r_2 querySnapshot) {
        s8_2.h(querySnapshot, "querySnapshot");
        List arrayList = new ArrayList(fh.h_2.j0(querySnapshot));
        for (na.q_2 it : querySnapshot) {
            // Each venue's id is overwritten with its document id, whatever the stored fields
            // hold.
            Venue venue = (Venue) it.d(Venue.class);
            String str = it.c();
            s8_2.g(str, "it.id");
            venue.setId(str);
            s8_2.g(venue, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(venue);
        }
        return arrayList;
    }
}
