/*
 * Shows the map's venue categories as a row of items taken from MapVenuesViewState. Only the item
 * equal to the state's selectedCategory is highlighted. Clicks hand the category to the
 * constructor's callback.
 */
package cz.alrenex.a4e.screens.map.venues;

import com.airbnb.epoxy.TypedEpoxyController;

import app.venues2.VenueCategoryEpoxyModel;

import app.venuemap.MapVenuesViewState;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class VenueCategoriesController extends TypedEpoxyController<MapVenuesViewState> {

    private final Function1<VenueCategory, Unit> onCategoryClick;

    public VenueCategoriesController(Function1<? super VenueCategory, Unit> onCategoryClick) {
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        this.onCategoryClick = (Function1<VenueCategory, Unit>) onCategoryClick;
    }

    @Override
    public void buildModels(MapVenuesViewState mapVenues) {
        Intrinsics.checkNotNullParameter(mapVenues, "mapVenues");

        Iterable categories = mapVenues.categories;
        // A state with no category list builds nothing, while an empty list also adds nothing.
        if (categories == null) {
            return;
        }

        Iterator iterator = categories.iterator();

        while (iterator.hasNext()) {
            final VenueCategory venueCategory = (VenueCategory) iterator.next();
            final VenueCategoryEpoxyModel model = new VenueCategoryEpoxyModel();
            model.id(venueCategory.getId());
            model.venueCategory(venueCategory);

            // Intrinsics.areEqual is true for two nulls and otherwise uses equals. The loop's
            // category is never null by then, because getId above would already have thrown. So
            // nothing is highlighted when selectedCategory is null.
            model.highlighted(Intrinsics.areEqual(venueCategory, mapVenues.selectedCategory));
            model.onClick(onCategoryClick);
            add(model);
        }
    }
}
