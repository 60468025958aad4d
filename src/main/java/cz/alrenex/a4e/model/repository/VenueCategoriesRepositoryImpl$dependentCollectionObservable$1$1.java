package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1 extends kotlin.jvm.internal.Lambda<Comparable<?>>
        implements kotlin.jvm.functions.Function1<VenueCategory, Comparable<?>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$1() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(VenueCategory it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Primary sort key: a lower order comes first, and the name is only consulted among
        // categories with equal order.
        return it.getOrder();
    }
}
