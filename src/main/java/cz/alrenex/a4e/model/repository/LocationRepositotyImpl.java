package cz.alrenex.a4e.model.repository;

import android.location.Location;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import j7.a_2;

import kg.b_2;
import kg.d_2;

public final class LocationRepositotyImpl implements LocationRepository {
    private final a_2 fusedLocationProviderClient;
    private final LocationRequest locationRequest;

    public LocationRepositotyImpl(
        final a_2 fusedLocationProviderClient
    ) {
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        // Starts from a request with a 3600000 ms interval, then overrides the rates below.
        LocationRequest request = new LocationRequest(102, 3600000L, 600000L, 0L, Long.MAX_VALUE, Long.MAX_VALUE,
                Integer.MAX_VALUE, 0.0F, true, 3600000L, 0, 0, null, false, new WorkSource(), null);
        // changing the interval also moves the values that still follow the old interval
        long fastestInterval = request.x;
        long interval = request.w;
        // With the starting values, 600000 equals 3600000 / 6, so this branch runs. The later
        // assignment then replaces 1666 with 5000.
        if (fastestInterval == interval / 6L) {
            request.x = 1666L;
        }
        if (request.D == interval) {
            request.D = 10000L;
        }
        // Final rates: interval 10000 ms, fastest 5000 ms.
        request.w = 10000L;
        request.x = 5000L;
        request.v = 100;
        locationRequest = request;
    }

    @Override
    public eg.n_2<Location> observeMyLocation() {
        // Each subscription registers its own callback. The one-off result and the periodic
        // updates both emit into the same emitter.
        return eg.n_2.create(emitter -> {
            final LocationSuccessListener successListener = new LocationSuccessListener(emitter);
            fusedLocationProviderClient
                .a()
                .g(location -> successListener.invoke(location));

            final LocationResultCallback locationCallback = new LocationResultCallback(emitter);
            fusedLocationProviderClient.c(locationRequest, locationCallback);

            // Registered with the emitter so that ending the subscription calls b with the same
            // callback instance that c registered.
            d_2.i(
                (sg.a0_2.a_2) emitter,
                new b_2(() -> fusedLocationProviderClient.b(locationCallback))
            );
        });
    }
}
