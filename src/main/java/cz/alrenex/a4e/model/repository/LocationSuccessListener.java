package cz.alrenex.a4e.model.repository;

import android.location.Location;

/**
 * Bridges the one-off location result into the emitter.
 */
final class LocationSuccessListener extends sh.k_2 implements rh.l_2 {
    public final eg.p<Location> emitter;

    @Override
    public Object invoke(Object obj) {
        invoke((Location) obj);
        return eh.o_2.a;
    }

    public final void invoke(Location location) {
        // A null location is dropped instead of being emitted.
        if (location != null) {
            ((sg.a0_2.a_2) emitter).b(location);
        }
    }

    public LocationSuccessListener(eg.p<Location> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
