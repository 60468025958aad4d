/*
 * Turns a MapMarkersFilterState into one selectable filter row per venue category, in list order.
 * A row is marked picked when its category id appears among the selected ids. Each row reports
 * clicks through the single callback given to the constructor.
 */
package cz.alrenex.a4e.screens.map;

import com.airbnb.epoxy.TypedEpoxyController;

import app.venuemap.MapMarkersFilterState;
import app.venuemap.VenueCategoryFilterItemModel;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MapMarkersFilterController extends TypedEpoxyController<MapMarkersFilterState> {

    private final Function1<VenueCategory, Unit> onCategoryClick;

    public MapMarkersFilterController(Function1<? super VenueCategory, Unit> onCategoryClick) {
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        this.onCategoryClick = (Function1<VenueCategory, Unit>) onCategoryClick;
    }

    @Override
    public void buildModels(MapMarkersFilterState categories) {
        // A null state throws here instead of failing inside the loop.
        Intrinsics.checkNotNullParameter(categories, "categories");
        for (VenueCategory venueCategory : categories.venueCategories) {
            final VenueCategoryFilterItemModel model = new VenueCategoryFilterItemModel();
            model.setId(venueCategory.getId());
            model.setVenueCategory(venueCategory);
            // Selection is matched by id, not by object. A category counts as picked when its id
            // is in selectedCategoriesIds, even if the object there is a different instance.
            model.setPicked(categories.selectedCategoriesIds.contains(venueCategory.getId()));
            model.setOnClick(this.onCategoryClick);
            add(model);
        }
    }
}
