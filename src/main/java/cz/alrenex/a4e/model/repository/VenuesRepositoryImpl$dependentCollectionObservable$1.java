package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

import java.util.List;

final class VenuesRepositoryImpl$dependentCollectionObservable$1 extends sh.k_2
        implements rh.l_2<List<Venue>, List<Venue>> {

    public static final VenuesRepositoryImpl$dependentCollectionObservable$1 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$1();

    public VenuesRepositoryImpl$dependentCollectionObservable$1() {
        super(1);
    }

    @Override
    public final List<Venue> invoke(List<Venue> venues) {
        s8_2.h(venues, "venues");
        // Sorts by order, then by name for equal orders; swapping the two keys changes the result.
        return fh.m_2.B0(venues, g3.e_2.g(VenuesRepositoryImpl$dependentCollectionObservable$1$1.INSTANCE,
                VenuesRepositoryImpl$dependentCollectionObservable$1$2.INSTANCE));
    }
}
