package cz.alrenex.a4e.model.repository;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import j7.b_2;

public final class LocationResultCallback extends b_2 {
    public final eg.p<Location> emitter;

    public LocationResultCallback(eg.p<Location> emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Only the last location in the result list is emitted. An empty list emits nothing.
        int size = locationResult.v.size();
        Location last = size == 0 ? null : (Location) locationResult.v.get(size - 1);
        if (last != null) {
            ((sg.a0_2.a_2) emitter).b(last);
        }
    }
}
