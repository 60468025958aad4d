package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1 extends sh.k_2<Comparable<?>>
        implements rh.l_2<VenueCategory, Comparable<?>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(VenueCategory it) {
        s8_2.h(it, "it");
        // Primary sort key: a lower order comes first, and the name is only consulted among
        // categories with equal order.
        return it.getOrder();
    }
}
