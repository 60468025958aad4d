// Stand-in for play-services-maps, which is not served; written from the app's callers.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 2.0F;
    private static final float MAX_ZOOM = 21.0F;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((current, view) -> cameraPosition);
    }

    /** Moves the target and keeps zoom, tilt and bearing. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, view) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    /**
     * Centres the bounds and, once the map view has a size, zooms so that they fit inside it less
     * padding pixels on each side, with no tilt or bearing.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, view) -> {
            float zoom = current.zoom;
            if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                zoom = fitZoom(bounds, view, padding);
            }
            return new CameraPosition(bounds.getCenter(), zoom, 0.0F, 0.0F);
        });
    }

    /** Zoom at which the bounds fill the view: the world is 256 dp wide at zoom 0 and doubles per level. */
    private static float fitZoom(LatLngBounds bounds, View view, int padding) {
        float density = view.getResources().getDisplayMetrics().density;
        double width = Math.max(1, view.getWidth() - 2 * padding) / density;
        double height = Math.max(1, view.getHeight() - 2 * padding) / density;
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double lngSpan = west <= east ? east - west : east - west + 360.0;
        double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double zoomX = lngSpan <= 0 ? MAX_ZOOM : log2(width * 360.0 / (256.0 * lngSpan));
        double zoomY = ySpan <= 0 ? MAX_ZOOM : log2(height * 2.0 * Math.PI / (256.0 * ySpan));
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2.0);
    }
}
