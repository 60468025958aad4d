package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

final class VenuesRepositoryImpl$dependentCollectionObservable$1$2 extends kotlin.jvm.internal.Lambda<Comparable<?>>
        implements kotlin.jvm.functions.Function1<Venue, Comparable<?>> {

    public static final VenuesRepositoryImpl$dependentCollectionObservable$1$2 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$1$2();

    public VenuesRepositoryImpl$dependentCollectionObservable$1$2() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Venue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Secondary sort key, used only when two venues share the same order value.
        return it.getName();
    }
}
