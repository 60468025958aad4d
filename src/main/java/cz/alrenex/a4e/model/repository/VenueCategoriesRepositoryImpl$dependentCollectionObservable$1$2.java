package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2 extends sh.k_2<Comparable<?>>
        implements rh.l_2<VenueCategory, Comparable<?>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(VenueCategory it) {
        s8_2.h(it, "it");
        // Secondary sort key, used only when two categories share the same order value.
        return it.getName();
    }
}
