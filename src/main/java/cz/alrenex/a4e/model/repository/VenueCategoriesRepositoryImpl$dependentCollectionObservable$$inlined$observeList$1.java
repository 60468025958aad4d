package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

import java.util.ArrayList;
import java.util.List;

import na.r_2;

/**
 * Turns one query snapshot into categories, keeping snapshot order; sorting happens later in the
 * stream.
 */
public final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 extends sh.k_2<List<? extends VenueCategory>>
        implements rh.l_2<r_2, List<? extends VenueCategory>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1() {
        super(1);
    }

    @Override
    public final List<VenueCategory> invoke(r_2 querySnapshot) {
        s8_2.h(querySnapshot, "querySnapshot");
        List arrayList = new ArrayList(fh.h_2.j0(querySnapshot));
        for (na.q_2 it : querySnapshot) {
            // Each object's id is overwritten with its document id, so ids match the snapshot
            // whatever the stored fields hold.
            VenueCategory venueCategory = (VenueCategory) it.d(VenueCategory.class);
            String str = it.c();
            s8_2.g(str, "it.id");
            venueCategory.setId(str);
            s8_2.g(venueCategory, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(venueCategory);
        }
        return arrayList;
    }
}
