/*
 * Draws image overlays on a Google map once the map is ready. Each list entry pairs a Bitmap with
 * the LatLngBounds it should cover, and each entry becomes one ground overlay. The list is held
 * untyped, so any element that is not a Bitmap and LatLngBounds pair fails with a
 * ClassCastException during the callback.
 */
package app.venuemap;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.Pair;

public final class GroundOverlaysPainter implements OnMapReadyCallback {
    public final List overlays;

    public GroundOverlaysPainter(List list) {
        this.overlays = list;
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {
        Iterable overlays = this.overlays;
        for (Pair pair : (Iterable<Pair>) overlays) {
            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
            groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap((Bitmap) pair.getFirst()));
            LatLngBounds latLngBounds = (LatLngBounds) pair.getSecond();
            groundOverlayOptions.positionFromBounds(latLngBounds);
            googleMapWrapper.addGroundOverlay(groundOverlayOptions);
        }
    }
}
