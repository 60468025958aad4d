/*
 * Lists several venues as list items, keyed by venue id, in the given order. Each item's click
 * passes its VenueWithDetail to the constructor's callback.
 */
package cz.alrenex.a4e.screens.map.venues;

import com.airbnb.epoxy.TypedEpoxyController;

import app.map.VenueWithDetail;

import app.venues2.VenueListItemEpoxyModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultivenueController extends TypedEpoxyController {

    private final Function1<VenueWithDetail, Unit> onVenueClick;

    public MultivenueController(Function1<? super VenueWithDetail, Unit> onVenueClick) {
        Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");
        this.onVenueClick = (Function1<VenueWithDetail, Unit>) onVenueClick;
    }

    @Override
    public void buildModels(Object data) {
        // Unchecked cast to the typed overload. A null list then fails the check there.
        buildModels((List) data);
    }

    public void buildModels(List<VenueWithDetail> venues) {
        Intrinsics.checkNotNullParameter(venues, "venues");

        for (final VenueWithDetail venue : venues) {
            final VenueListItemEpoxyModel model = new VenueListItemEpoxyModel();
            // The venue id is the model id, so a venue appearing twice in the list gives duplicate
            // ids.
            model.id(venue.venue.getId());
            model.venueWithDetail(venue);
            model.onClick(onVenueClick);
            add(model);
        }
    }
}
