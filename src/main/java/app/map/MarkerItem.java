package app.map;

import android.support.v4.media.b_2;

import com.google.android.gms.maps.model.LatLng;

import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

import fh.m_2;

import geo.VenueLocation;

import java.util.List;

import mapping.LatLngMapper;

/**
 * Groups the venues drawn as one map marker. Equality and hash use only the venue list, so items
 * with equal lists are interchangeable.
 */
public final class MarkerItem {
    public final List<VenueWithDetail> venues;

    public MarkerItem(List<VenueWithDetail> venues) {
        s8_2.h(venues, "venues");
        this.venues = venues;
    }

    public final LatLng position() {
        VenueWithDetail first = m_2.s0(venues);
        if (first != null) {
            Venue venue = first.venue;
            if (venue != null) {
                VenueLocation location = venue.getLocation();
                if (location != null) {
                    return LatLngMapper.toLatLng(location);
                }
            }
        }
        // Any null along the chain gives (0.0, 0.0) instead of null, so callers always get a
        // LatLng, even though that point is a real coordinate.
        return new LatLng(0.0, 0.0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkerItem)) return false;
        MarkerItem o = (MarkerItem)other;
        if (!s8_2.b(this.venues, o.venues)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.venues.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = b_2.f("MarkerItem(venues=");
        sb.append(this.venues).append(')');
        return sb.toString();
    }
}
