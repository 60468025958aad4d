/*
 * Route values for the venue map. Idle and Dismissed are field-less singletons with no equals
 * override, so they compare by identity. VenueDetail carries one venue plus the numeric code of
 * the source that opened it. VenueSelect carries a list of venues to choose from, and both data
 * routes compare and print by their fields.
 */
package app.venuemap;

import app.map.VenueWithDetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class MapRoute {
    public static final class Idle extends MapRoute {
        /**
         * There is no equals override, so any other Idle object would be unequal to this one;
         * compare against instance.
         */
        public static final Idle instance;

        // static constructor
        static {
            instance = new Idle();
        }
    }

    public static final class Dismissed extends MapRoute {
        public static final Dismissed instance;

        // static constructor
        static {
            instance = new Dismissed();
        }
    }

    public static final class VenueDetail extends MapRoute {
        public final VenueWithDetail venueWithDetail;
        /**
         * Source code as named by MapSourceType.nameOf: 1 MAP_MARKER, 2 MAP_MULTIVENUE, 3
         * VENUES_LIST.
         */
        public final int source;

        public VenueDetail(VenueWithDetail venueWithDetail, int source) {
            super();
            Intrinsics.checkNotNullParameter(venueWithDetail, "venueWithDetail");
            // A code of 0 is rejected, so every VenueDetail has a non-zero source.
            if (source == 0) throw new NullPointerException("source");
            this.venueWithDetail = venueWithDetail;
            this.source = source;
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("VenueDetail(venueWithDetail=");
            b.append(this.venueWithDetail);
            b.append(", source=");
            // The name is printed instead of the number; codes outside 1 to 3 print as "null".
            b.append(MapSourceType.nameOf(this.source));
            b.append(')');
            return b.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MapRoute.VenueDetail)) return false;
            MapRoute.VenueDetail that = (MapRoute.VenueDetail) other;
            if (!Intrinsics.areEqual(this.venueWithDetail, that.venueWithDetail)) return false;
            return this.source == that.source;
        }

        @Override
        public final int hashCode() {
            int header = this.venueWithDetail.hashCode();
            // source - 1 shifts the code to start at zero; for example, a venue hash of 10 and
            // source 2 give 311.
            return (this.source - 1) + (header * 31);
        }
    }

    public static final class VenueSelect extends MapRoute {
        public final List<VenueWithDetail> venues;

        public VenueSelect(List<VenueWithDetail> venues) {
            super();
            Intrinsics.checkNotNullParameter(venues, "venues");
            this.venues = venues;
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("VenueSelect(venues=");
            b.append(this.venues);
            b.append(')');
            return b.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MapRoute.VenueSelect)) return false;
            MapRoute.VenueSelect that = (MapRoute.VenueSelect) other;
            // List equality depends on order, so the same venues in a different order are a
            // different route.
            if (!Intrinsics.areEqual(this.venues, that.venues)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.venues.hashCode();
        }
    }
}
