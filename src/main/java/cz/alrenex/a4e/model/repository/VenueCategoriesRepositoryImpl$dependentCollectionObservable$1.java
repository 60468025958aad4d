package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$1 extends kotlin.jvm.internal.Lambda<List<VenueCategory>>
        implements kotlin.jvm.functions.Function1<List<VenueCategory>, List<VenueCategory>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$1 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$1();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$1() {
        super(1);
    }

    @Override
    public final List<VenueCategory> invoke(List<VenueCategory> venueCategories) {
        Intrinsics.checkNotNullParameter(venueCategories, "venueCategories");
        // Sorts by order, then by name for equal orders; the first key passed decides unless it
        // ties, so swapping the two changes the result.
        return kotlin.collections.CollectionsKt.sortedWith(venueCategories, kotlin.comparisons.ComparisonsKt.compareBy(VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1.INSTANCE,
                VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2.INSTANCE));
    }
}
