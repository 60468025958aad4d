package cz.alrenex.a4e.screens.map.venues;

import com.airbnb.epoxy.TypedEpoxyController;

import app.map.VenueWithDetail;

import app.venues2.VenueListItemEpoxyModel;

import d7.s8_2;

import eh.o_2;

import java.util.List;

import rh.l_2;

/**
 * Lists the venues in the given order, one row each, with the venue id as model id. A venue listed
 * twice would give two models with the same id.
 */
public final class MultivenueController extends TypedEpoxyController {

    private final l_2<VenueWithDetail, o_2> onVenueClick;

    public MultivenueController(l_2<? super VenueWithDetail, o_2> onVenueClick) {
        s8_2.h(onVenueClick, "onVenueClick");
        this.onVenueClick = (l_2<VenueWithDetail, o_2>) onVenueClick;
    }

    @Override
    public void buildModels(Object data) {
        // An argument that is not a List fails here with ClassCastException.
        buildModels((List) data);
    }

    public void buildModels(List<VenueWithDetail> venues) {
        s8_2.h(venues, "venues");

        for (final VenueWithDetail venue : venues) {
            final VenueListItemEpoxyModel model = new VenueListItemEpoxyModel();
            model.id(venue.venue.getId());
            model.venueWithDetail(venue);
            model.onClick(onVenueClick);
            add(model);
        }
    }
}
