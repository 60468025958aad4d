/*
 * Location callback that forwards only the newest location of each result batch to an Rx emitter.
 */
package cz.alrenex.a4e.model.repository;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

public final class LocationResultCallback extends LocationCallback {
    public final io.reactivex.ObservableEmitter<Location> emitter;

    public LocationResultCallback(io.reactivex.ObservableEmitter<Location> emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A batch can hold several fixes. Only the last one is emitted, so three fixes emit just
        // the third, and an empty batch emits nothing.
        int size = locationResult.getLocations().size();
        Location last = size == 0 ? null : (Location) locationResult.getLocations().get(size - 1);
        if (last != null) {
            emitter.onNext(last);
        }
    }
}
