package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2 extends kotlin.jvm.internal.Lambda<Comparable<?>>
        implements kotlin.jvm.functions.Function1<VenueCategory, Comparable<?>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$1$2() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(VenueCategory it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Secondary sort key, used only when two categories share the same order value.
        return it.getName();
    }
}
