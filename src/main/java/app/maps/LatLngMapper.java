package app.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.GeoPoint;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the stored geo points of venues and plan images into the map's coordinates.
 */
public final class LatLngMapper {

    private LatLngMapper() {
    }

    public static LatLng toLatLng(GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(geoPoint, "<this>");
        return new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
    }
}
