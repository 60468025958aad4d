/*
 * Exposes the device's location as an Observable of Location values.
 */
package cz.alrenex.a4e.model.repository;

import android.location.Location;

public interface LocationRepository {
    io.reactivex.Observable<Location> observeMyLocation();
}
