// Stand-in for play-services-location, which is not served; written from the app's callers.
package com.google.android.gms.location;

/** Hears location updates. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
