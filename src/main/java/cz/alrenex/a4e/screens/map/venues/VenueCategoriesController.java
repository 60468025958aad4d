package cz.alrenex.a4e.screens.map.venues;

import com.airbnb.epoxy.TypedEpoxyController;

import app.venues2.VenueCategoryEpoxyModel;

import app.venuemap.MapVenuesViewState;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

import eh.o_2;

import java.util.Iterator;

import rh.l_2;

/**
 * Category strip of the venue map, with one row per category in iteration order.
 */
public final class VenueCategoriesController extends TypedEpoxyController<MapVenuesViewState> {

    private final l_2<VenueCategory, o_2> onCategoryClick;

    public VenueCategoriesController(l_2<? super VenueCategory, o_2> onCategoryClick) {
        s8_2.h(onCategoryClick, "onCategoryClick");
        this.onCategoryClick = (l_2<VenueCategory, o_2>) onCategoryClick;
    }

    @Override
    public void buildModels(MapVenuesViewState mapVenues) {
        s8_2.h(mapVenues, "mapVenues");

        Iterable categories = mapVenues.categories;
        // Without categories the build adds nothing, and the strip is empty.
        if (categories == null) {
            return;
        }

        Iterator iterator = categories.iterator();

        while (iterator.hasNext()) {
            final VenueCategory venueCategory = (VenueCategory) iterator.next();
            final VenueCategoryEpoxyModel model = new VenueCategoryEpoxyModel();
            model.id(venueCategory.getId());
            model.venueCategory(venueCategory);

            // The highlight comes from comparing this category with the state's selectedCategory.
            // Every row shares the same click handler.
            model.highlighted(s8_2.b(venueCategory, mapVenues.selectedCategory));
            model.onClick(onCategoryClick);
            add(model);
        }
    }
}
