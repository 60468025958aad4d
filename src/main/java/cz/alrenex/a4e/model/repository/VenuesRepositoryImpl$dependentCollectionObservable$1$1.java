package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

final class VenuesRepositoryImpl$dependentCollectionObservable$1$1 extends sh.k_2<Comparable<?>>
        implements rh.l_2<Venue, Comparable<?>> {

    public static final VenuesRepositoryImpl$dependentCollectionObservable$1$1 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$1$1();

    public VenuesRepositoryImpl$dependentCollectionObservable$1$1() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Venue it) {
        s8_2.h(it, "it");
        // Primary sort key: a lower order comes first, and the name matters only among equal
        // orders.
        return it.getOrder();
    }
}
