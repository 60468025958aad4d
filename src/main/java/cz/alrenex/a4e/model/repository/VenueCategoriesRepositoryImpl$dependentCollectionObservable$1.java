package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

import java.util.List;

final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$1 extends sh.k_2
        implements rh.l_2<List<VenueCategory>, List<VenueCategory>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$1 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$1();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$1() {
        super(1);
    }

    @Override
    public final List<VenueCategory> invoke(List<VenueCategory> venueCategories) {
        s8_2.h(venueCategories, "venueCategories");
        // Sorts by order, then by name for equal orders; the first key passed decides unless it
        // ties, so swapping the two changes the result.
        return fh.m_2.B0(venueCategories, g3.e_2.g(VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1.INSTANCE,
                VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2.INSTANCE));
    }
}
