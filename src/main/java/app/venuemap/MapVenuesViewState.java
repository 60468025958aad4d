/*
 * Value-style snapshot of the venue map screen: the category list, the selected category and the
 * venues left after filtering. Every field may be null, and equals, hashCode and toString handle
 * nulls.
 */
package app.venuemap;

import app.map.VenueWithDetail;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MapVenuesViewState {
    public final List<VenueCategory> categories;
    public final List<VenueWithDetail> filteredVenues;
    /**
     * Null when no category is selected; the no-arg constructor leaves it null along with the
     * lists.
     */
    public final VenueCategory selectedCategory;

    public MapVenuesViewState(List<VenueCategory> categories, VenueCategory selectedCategory, List<VenueWithDetail> filteredVenues) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.filteredVenues = filteredVenues;
    }

    public MapVenuesViewState() {
        this.categories = null;
        this.selectedCategory = null;
        this.filteredVenues = null;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Null fields print as "null", e.g. "MapVenuesViewState(categories=null,
        // selectedCategory=null, filteredVenues=null)".
        StringBuilder sb = new StringBuilder("MapVenuesViewState(categories=");
        sb.append(this.categories);
        sb.append(", selectedCategory=");
        sb.append(this.selectedCategory);
        sb.append(", filteredVenues=");
        sb.append(this.filteredVenues);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapVenuesViewState)) {
            return false;
        }
        MapVenuesViewState mapVenuesViewState = (MapVenuesViewState) obj;
        // areEqual counts two nulls as equal, so two all-null states are equal.
        if (!Intrinsics.areEqual(this.categories, mapVenuesViewState.categories) || !Intrinsics.areEqual(this.selectedCategory, mapVenuesViewState.selectedCategory) || !Intrinsics.areEqual(this.filteredVenues, mapVenuesViewState.filteredVenues)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        List<VenueCategory> categories = this.categories;
        int i = 0;
        // Null fields hash to 0, so an all-null state hashes to 0. Example: field hashes 1, 2 and
        // 3 give (1*31 + 2)*31 + 3 = 1026.
        int categoriesHash = (categories == null ? 0 : categories.hashCode()) * 31;
        VenueCategory venueCategory = this.selectedCategory;
        int selectedHash = (categoriesHash + (venueCategory == null ? 0 : venueCategory.hashCode())) * 31;
        List<VenueWithDetail> filteredVenues = this.filteredVenues;
        if (filteredVenues != null) {
            i = filteredVenues.hashCode();
        }
        return selectedHash + i;
    }
}
