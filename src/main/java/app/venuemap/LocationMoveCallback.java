/*
 * A map-ready callback that animates the camera to a stored Location's latitude and longitude.
 * newLatLng moves only the camera's centre, so the zoom level stays as it was. OnLocationListener
 * creates one of these for each location fix.
 */
package app.venuemap;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

public final class LocationMoveCallback implements OnMapReadyCallback {
    public final Location location;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        Location location = this.location;
        LatLng newLocation = new LatLng(location.getLatitude(), location.getLongitude());
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(newLocation));
    }

    public LocationMoveCallback(Location location) {
        this.location = location;
    }
}
