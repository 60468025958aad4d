package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

final class VenueDetailRepositoryImpl$observe$2 extends kotlin.jvm.internal.Lambda<Boolean>
        implements kotlin.jvm.functions.Function1<app.ui.OptionalValue<Venue>, Boolean> {

    public static final VenueDetailRepositoryImpl$observe$2 INSTANCE = new VenueDetailRepositoryImpl$observe$2();

    public VenueDetailRepositoryImpl$observe$2() {
        super(1);
    }

    @Override
    public final Boolean invoke(app.ui.OptionalValue<Venue> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned value decides whether the venue update reaches the combine step; false
        // drops it.
        return it.isPresent();
    }
}
