// Stand-in for play-services-maps, which is not served; written from the app's callers.
package com.google.android.gms.maps.model;

/** A ground overlay on a map, made by GoogleMap.addGroundOverlay. */
public final class GroundOverlay {
    private final LatLngBounds bounds;
    private boolean removed;

    /** Made only by the GoogleMap stand-in. */
    public GroundOverlay(GroundOverlayOptions options) {
        this.bounds = options.getBounds();
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void remove() {
        removed = true;
    }
}
