package cz.alrenex.a4e.screens.map;

import com.airbnb.epoxy.TypedEpoxyController;

import app.venuemap.MapMarkersFilterState;
import app.venuemap.VenueCategoryFilterItemModel;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

import eh.o_2;

import rh.l_2;

/**
 * Builds one filter row per venue category, in list order. Several categories can be picked at
 * once, because the state holds a collection of selected ids.
 */
public final class MapMarkersFilterController extends TypedEpoxyController<MapMarkersFilterState> {

    private final l_2<VenueCategory, o_2> onCategoryClick;

    public MapMarkersFilterController(l_2<? super VenueCategory, o_2> onCategoryClick) {
        s8_2.h(onCategoryClick, "onCategoryClick");
        this.onCategoryClick = (l_2<VenueCategory, o_2>) onCategoryClick;
    }

    @Override
    public void buildModels(MapMarkersFilterState categories) {
        s8_2.h(categories, "categories");
        for (VenueCategory venueCategory : categories.venueCategories) {
            final VenueCategoryFilterItemModel model = new VenueCategoryFilterItemModel();
            model.setId(venueCategory.getId());
            model.setVenueCategory(venueCategory);
            // A row shows as picked exactly when its category id is among selectedCategoriesIds.
            model.setPicked(categories.selectedCategoriesIds.contains(venueCategory.getId()));
            model.setOnClick(this.onCategoryClick);
            add(model);
        }
    }
}
