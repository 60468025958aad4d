package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class VenuesRepositoryImpl$dependentCollectionObservable$1 extends kotlin.jvm.internal.Lambda<List<Venue>>
        implements kotlin.jvm.functions.Function1<List<Venue>, List<Venue>> {

    public static final VenuesRepositoryImpl$dependentCollectionObservable$1 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$1();

    public VenuesRepositoryImpl$dependentCollectionObservable$1() {
        super(1);
    }

    @Override
    public final List<Venue> invoke(List<Venue> venues) {
        Intrinsics.checkNotNullParameter(venues, "venues");
        // Sorts by order, then by name for equal orders; swapping the two keys changes the result.
        return kotlin.collections.CollectionsKt.sortedWith(venues, kotlin.comparisons.ComparisonsKt.compareBy(VenuesRepositoryImpl$dependentCollectionObservable$1$1.INSTANCE,
                VenuesRepositoryImpl$dependentCollectionObservable$1$2.INSTANCE));
    }
}
