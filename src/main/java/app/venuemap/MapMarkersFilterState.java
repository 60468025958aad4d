/*
 * Value pairing all venue categories with the ids of the selected ones. equals and hashCode
 * compare both fields, so two states built from equal collections count as equal, and toString
 * prints both.
 */
package app.venuemap;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class MapMarkersFilterState {
    public final List<VenueCategory> venueCategories;
    public final Set<String> selectedCategoriesIds;

    public MapMarkersFilterState(
            List<VenueCategory> venueCategories,
            Set<String> selectedCategoriesIds) {
        Intrinsics.checkNotNullParameter(venueCategories, "venueCategories");
        Intrinsics.checkNotNullParameter(selectedCategoriesIds, "selectedCategoriesIds");
        this.venueCategories = venueCategories;
        this.selectedCategoriesIds = selectedCategoriesIds;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder(
                "MapMarkersFilterState(venueCategories=");
        b.append(this.venueCategories);
        b.append(", selectedCategoriesIds=");
        b.append(this.selectedCategoriesIds);
        b.append(')');
        return b.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Exact-type check via instanceof; the class is final, so no subclass can break symmetry.
        if (!(other instanceof MapMarkersFilterState)) return false;
        MapMarkersFilterState that =
                (MapMarkersFilterState) other;
        if (!Intrinsics.areEqual(this.venueCategories, that.venueCategories))
            return false;
        if (!Intrinsics.areEqual(this.selectedCategoriesIds,
                that.selectedCategoriesIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × categories hash + ids hash, matching the two fields equals compares;
        // for example, hashes 2 and 5 give 67.
        return this.selectedCategoriesIds.hashCode() +
                (this.venueCategories.hashCode() * 31);
    }
}
