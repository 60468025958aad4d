package cz.alrenex.a4e.screens.map.venues;

import com.airbnb.epoxy.TypedEpoxyController;

import app.map.VenueWithDetail;

import app.venues2.VenueItemModelImpl;
import app.venues2.VenueListItemEpoxyModel;

import app.venuemap.MapVenuesViewState;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

import eh.o_2;

import java.util.Iterator;

import rh.l_2;

/**
 * Venue list whose row style follows the layout of the selected category.
 */
public final class VenuesListController extends TypedEpoxyController<MapVenuesViewState> {
    private final l_2<VenueWithDetail, o_2> onVenueClick;

    public VenuesListController(l_2<? super VenueWithDetail, o_2> onVenueClick) {
        s8_2.h(onVenueClick, "onVenueClick");
        this.onVenueClick = (l_2<VenueWithDetail, o_2>) onVenueClick;
    }

    @Override
    public void buildModels(MapVenuesViewState mapVenues) {
        s8_2.h(mapVenues, "mapVenues");

        Iterable filteredVenues = mapVenues.filteredVenues;
        // Without filtered venues the build adds nothing.
        if (filteredVenues == null) {
            return;
        }

        Iterator iterator = filteredVenues.iterator();

        while (iterator.hasNext()) {
            final VenueWithDetail venue = (VenueWithDetail) iterator.next();
            VenueCategory selectedCategory = mapVenues.selectedCategory;
            // A selected category with the LARGE layout gives large cards. No selection, or any
            // other layout, gives plain list rows. Both branches use the venue id as model id, and
            // the continue ensures only one branch runs per venue.
            if ((selectedCategory != null ? selectedCategory.getLayout() : null) == VenueCategory.Layout.LARGE) {
                VenueItemModelImpl largeModel = new VenueItemModelImpl();
                largeModel.id(venue.venue.getId());
                largeModel.venueWithDetail(venue);
                largeModel.onClick(this.onVenueClick);
                this.add(largeModel);
                continue;
            }
            VenueListItemEpoxyModel venueModel = new VenueListItemEpoxyModel();
            venueModel.id(venue.venue.getId());
            venueModel.venueWithDetail(venue);
            venueModel.onClick(this.onVenueClick);
            this.add(venueModel);
        }
    }
}
