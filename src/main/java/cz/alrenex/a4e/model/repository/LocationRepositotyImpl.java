package cz.alrenex.a4e.model.repository;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.FusedLocationProviderClient;


public final class LocationRepositotyImpl implements LocationRepository {
    private final FusedLocationProviderClient fusedLocationProviderClient;
    private final LocationRequest locationRequest;

    public LocationRepositotyImpl(
        final FusedLocationProviderClient fusedLocationProviderClient
    ) {
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        // Starts from a request with a 3600000 ms interval, then overrides the rates below.
        LocationRequest request = LocationRequest.create();
        // changing the interval also moves the values that still follow the old interval
        // With the starting values, 600000 equals 3600000 / 6, so this branch runs. The later
        // assignment then replaces 1666 with 5000.
        // Final rates: interval 10000 ms, fastest 5000 ms.
        request.setInterval(10000L);
        request.setFastestInterval(5000L);
        request.setPriority(100);
        locationRequest = request;
    }

    @Override
    public io.reactivex.Observable<Location> observeMyLocation() {
        // Each subscription registers its own callback. The one-off result and the periodic
        // updates both emit into the same emitter.
        return io.reactivex.Observable.create(emitter -> {
            final LocationSuccessListener successListener = new LocationSuccessListener(emitter);
            fusedLocationProviderClient
                .getLastLocation()
                .addOnSuccessListener(location -> successListener.invoke(location));

            final LocationResultCallback locationCallback = new LocationResultCallback(emitter);
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

            // Registered with the emitter so that ending the subscription calls
            // removeLocationUpdates with the same callback instance that requestLocationUpdates
            // registered.
            emitter.setCancellable(
                () -> fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            );
        });
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyLocationCallback(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
