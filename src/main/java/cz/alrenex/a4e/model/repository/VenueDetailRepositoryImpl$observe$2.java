package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

final class VenueDetailRepositoryImpl$observe$2 extends sh.k_2<Boolean>
        implements rh.l_2<gf.v_2<Venue>, Boolean> {

    public static final VenueDetailRepositoryImpl$observe$2 INSTANCE = new VenueDetailRepositoryImpl$observe$2();

    public VenueDetailRepositoryImpl$observe$2() {
        super(1);
    }

    @Override
    public final Boolean invoke(gf.v_2<Venue> it) {
        s8_2.h(it, "it");
        // The returned value decides whether the venue update reaches the combine step; false
        // drops it.
        return it.a();
    }
}
