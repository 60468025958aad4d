/*
 * A Kotlin callback that receives the device Location when the my-location button is tapped in
 * MapFragment. It asks the fragment's child map fragment for the map and recentres it through
 * LocationMoveCallback, and does nothing before that child exists.
 */
package app.venuemap;

import android.location.Location;

import com.google.android.gms.maps.SupportMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLocationListener extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Location location = (Location) value;
        SupportMapFragment mapFragment = fragment.mapFragment;
        if (mapFragment != null) {
            mapFragment.getMapAsync(new LocationMoveCallback(location));
        }
        return Unit.INSTANCE;
    }

    public OnLocationListener(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
