/*
 * Applies a new venues view state to the map screen. The categories controller and the venues list
 * controller both receive the whole state, and the categories row scrolls to the selected category
 * when that category is in the list.
 */
package app.venuemap;

import android.view.View;

import cz.alrenex.a4e.model.VenueCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoriesStateHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        MapVenuesViewState mapVenuesViewState = (MapVenuesViewState) o1;
        this.fragment.categoriesController.setData(mapVenuesViewState);
        List<VenueCategory> categories = mapVenuesViewState.categories;
        // A null list gives -1, and so does indexOf when the selected category is null or not in
        // the list, so in those cases the row is not scrolled.
        int index = categories != null ? categories.indexOf(mapVenuesViewState.selectedCategory) : -1;
        if (index > -1) {
            View view = this.fragment.layout.getSheetVenuesList().getCategoriesRow();
            MapFragment mapFragment = this.fragment;
            // scrolls the categories row to the selected category once it is laid out
            view.post(() -> mapFragment.scrollCategoriesTo(index));
        }
        this.fragment.venuesListController.setData(mapVenuesViewState);
        return Unit.INSTANCE;
    }

    public CategoriesStateHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
