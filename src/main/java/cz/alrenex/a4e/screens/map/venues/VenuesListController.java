/*
 * Lists the filtered venues from MapVenuesViewState. The card type is chosen by the selected
 * category's layout: LARGE gives a VenueItemModelImpl, and anything else gives the compact
 * VenueListItemEpoxyModel. Both card types get the venue id as model id and the same click
 * callback.
 */
package cz.alrenex.a4e.screens.map.venues;

import com.airbnb.epoxy.TypedEpoxyController;

import app.map.VenueWithDetail;

import app.venues2.VenueItemModelImpl;
import app.venues2.VenueListItemEpoxyModel;

import app.venuemap.MapVenuesViewState;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class VenuesListController extends TypedEpoxyController<MapVenuesViewState> {
    private final Function1<VenueWithDetail, Unit> onVenueClick;

    public VenuesListController(Function1<? super VenueWithDetail, Unit> onVenueClick) {
        Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");
        this.onVenueClick = (Function1<VenueWithDetail, Unit>) onVenueClick;
    }

    @Override
    public void buildModels(MapVenuesViewState mapVenues) {
        Intrinsics.checkNotNullParameter(mapVenues, "mapVenues");

        Iterable filteredVenues = mapVenues.filteredVenues;
        // Without a filtered list nothing is built. An empty list also yields no cards.
        if (filteredVenues == null) {
            return;
        }

        Iterator iterator = filteredVenues.iterator();

        while (iterator.hasNext()) {
            final VenueWithDetail venue = (VenueWithDetail) iterator.next();
            // The same selected category applies to every venue, so all cards in one build have
            // the same type.
            VenueCategory selectedCategory = mapVenues.selectedCategory;
            // No selection yields null, which is not LARGE, so venues fall back to the compact
            // card. Any layout other than LARGE does the same.
            if ((selectedCategory != null ? selectedCategory.getLayout() : null) == VenueCategory.Layout.LARGE) {
                VenueItemModelImpl largeModel = new VenueItemModelImpl();
                largeModel.id(venue.venue.getId());
                largeModel.venueWithDetail(venue);
                largeModel.onClick(this.onVenueClick);
                this.add(largeModel);
                // Skips the compact card, so each venue adds exactly one model.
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
