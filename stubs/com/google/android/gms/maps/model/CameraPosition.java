// Stand-in for play-services-maps, which is not served; written from the app's callers.
package com.google.android.gms.maps.model;

/** Where the map camera looks: its target, zoom level, tilt and bearing in degrees. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) {
            throw new NullPointerException("camera target must not be null.");
        }
        if (tilt < 0.0F || tilt > 90.0F) {
            throw new IllegalArgumentException("Tilt needs to be between 0 and 90 inclusive: " + tilt);
        }
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt + 0.0F;
        this.bearing = (bearing <= 0.0F ? bearing % 360.0F + 360.0F : bearing) % 360.0F;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraPosition)) {
            return false;
        }
        CameraPosition p = (CameraPosition) other;
        return target.equals(p.target) && Float.floatToIntBits(zoom) == Float.floatToIntBits(p.zoom)
                && Float.floatToIntBits(tilt) == Float.floatToIntBits(p.tilt)
                && Float.floatToIntBits(bearing) == Float.floatToIntBits(p.bearing);
    }

    @Override
    public int hashCode() {
        return ((target.hashCode() * 31 + Float.hashCode(zoom)) * 31 + Float.hashCode(tilt)) * 31
                + Float.hashCode(bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
