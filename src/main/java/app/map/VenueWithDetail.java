/*
 * Value type that pairs a possibly null venue with a flag saying whether it has detail. Equality,
 * hashing and the text form are all built from both fields.
 */
package app.map;


import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

public final class VenueWithDetail {
    public final boolean hasDetail;
    public final Venue venue;

    public VenueWithDetail(Venue venue, boolean hasDetail) {
        this.venue = venue;
        this.hasDetail = hasDetail;
    }

    public final Venue getVenue() {
        return this.venue;
    }

    public final boolean getHasDetail() {
        return this.hasDetail;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VenueWithDetail(venue=");
        sb.append(this.venue).append(", hasDetail=");
        sb.append(this.hasDetail).append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VenueWithDetail)) return false;
        VenueWithDetail o = (VenueWithDetail)other;
        // areEqual accepts nulls, so two items with null venues and the same flag are equal.
        if (!Intrinsics.areEqual(this.venue, o.venue)) return false;
        if (this.hasDetail != o.hasDetail) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.venue == null ? 0 : this.venue.hashCode();
        int hasDetail = this.hasDetail ? 1 : 0;
        if (hasDetail != 0) {
            hasDetail = 1;
        }
        // For example, a venue hash of 10 with hasDetail true gives 10 * 31 + 1 = 311; a null
        // venue contributes 0.
        return result * 31 + hasDetail;
    }
}
