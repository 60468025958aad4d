// Stand-in for play-services-location, which is not served; written from the app's callers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A location provider with no device behind it. Its location comes from the system property
 * location.latlng ("lat,lng", e.g. "50.0875,14.4213"); unset, it knows none. A callback registered
 * while a location is known hears it once, soon after registering. All clients share the location,
 * like the one device.
 */
public class FusedLocationProviderClient {
    /** The system property that gives the device's location as "lat,lng". */
    static final String LOCATION_PROPERTY = "location.latlng";

    private static final Object LOCK = new Object();
    private static final Map<LocationCallback, Looper> CALLBACKS = new LinkedHashMap<>();

    public FusedLocationProviderClient(Context context) {
    }

    /** The last known location; the task's result is null when none is known. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(configuredLocation());
    }

    /** Registers callback for updates, delivered on looper (the calling thread's when null). */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Looper target = looper != null ? looper : Looper.myLooper();
        if (target == null) {
            throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        }
        synchronized (LOCK) {
            CALLBACKS.put(callback, target);
        }
        Location known = configuredLocation();
        if (known != null) {
            // Like the first fix of a real provider, it arrives after this call has returned.
            LocationResult result = LocationResult.create(Collections.singletonList(known));
            new Handler(target).post(() -> deliver(callback, result));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (LOCK) {
            CALLBACKS.remove(callback);
        }
        return Tasks.forResult(null);
    }

    /** Hands result to callback unless it was removed in the meantime. */
    private static void deliver(LocationCallback callback, LocationResult result) {
        boolean registered;
        synchronized (LOCK) {
            registered = CALLBACKS.containsKey(callback);
        }
        if (registered) {
            callback.onLocationResult(result);
        }
    }

    /** A fresh fix at the location.latlng setting, or null when it is unset. */
    static Location configuredLocation() {
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",");
        double latitude;
        double longitude;
        try {
            if (parts.length != 2) {
                throw new NumberFormatException("two numbers expected");
            }
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(LOCATION_PROPERTY + " must be \"lat,lng\", e.g. \"50.0875,14.4213\", not \""
                    + setting + "\"", e);
        }
        if (!(latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180)) {
            throw new IllegalArgumentException(LOCATION_PROPERTY + " is out of range: " + setting);
        }
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
