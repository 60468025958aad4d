package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

final class VenuesRepositoryImpl$dependentCollectionObservable$1$1 extends kotlin.jvm.internal.Lambda<Comparable<?>>
        implements kotlin.jvm.functions.Function1<Venue, Comparable<?>> {

    public static final VenuesRepositoryImpl$dependentCollectionObservable$1$1 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$1$1();

    public VenuesRepositoryImpl$dependentCollectionObservable$1$1() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Venue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Primary sort key: a lower order comes first, and the name matters only among equal
        // orders.
        return it.getOrder();
    }
}
