/*
 * Groups the venues that share one map marker. The marker is placed at the first venue's location,
 * and two markers are compared by their venue lists.
 */
package app.map;


import com.google.android.gms.maps.model.LatLng;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.firebase.firestore.GeoPoint;

import java.util.List;

import app.maps.LatLngMapper;

public final class MarkerItem {
    public final List<VenueWithDetail> venues;

    public MarkerItem(List<VenueWithDetail> venues) {
        Intrinsics.checkNotNullParameter(venues, "venues");
        this.venues = venues;
    }

    public final List<VenueWithDetail> getVenues() {
        return this.venues;
    }

    /**
     * An empty list, a null venue or a null location each fall back to latitude 0.0, longitude
     * 0.0. Only the first venue is consulted.
     */
    public final LatLng position() {
        VenueWithDetail first = CollectionsKt.firstOrNull(venues);
        if (first != null) {
            Venue venue = first.venue;
            if (venue != null) {
                GeoPoint location = venue.getLocation();
                if (location != null) {
                    return LatLngMapper.toLatLng(location);
                }
            }
        }
        return new LatLng(0.0, 0.0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkerItem)) return false;
        MarkerItem o = (MarkerItem)other;
        // List equality compares elements in order, so the same venues in a different order make
        // two items unequal.
        if (!Intrinsics.areEqual(this.venues, o.venues)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the list's hash, matching what equals compares.
        return this.venues.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarkerItem(venues=");
        sb.append(this.venues).append(')');
        return sb.toString();
    }
}
