/*
 * Turns each MapRoute emitted for the map screen into changes to the fragment's venues, its
 * markers and its three bottom sheets. VenueDetail shows one venue and either opens its detail
 * fragment or falls back to the collapsed list. Dismissed and Idle both clear the venues, and
 * VenueSelect lists several venues in the multi-venue sheet. Each branch replaces fragment.venues
 * before calling updateMarkers.
 */
package app.venuemap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.maps.LatLngMapper;
import com.google.firebase.firestore.GeoPoint;
import kotlin.collections.CollectionsKt;
import app.map.VenueWithDetail;

import cz.alrenex.a4e.model.Venue;

import venuedetail.VenueDetailBottomSheet;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.support.v4.SupportKt;

public final class ViewStateHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        MapRoute mapRoute = (MapRoute) o1;
        MapFragment mapFragment = this.fragment;
        if (mapRoute instanceof MapRoute.VenueDetail) {
            MapRoute.VenueDetail venueDetail = (MapRoute.VenueDetail) mapRoute;
            // Only the chosen venue stays in the list, so the markers shrink to that single venue.
            mapFragment.venues = CollectionsKt.listOf(venueDetail.venueWithDetail.venue);
            mapFragment.updateMarkers(true);
            mapFragment.layout.getSheetVenuesList().hide();
            mapFragment.layout.getSheetMultiVenueList().hide();
            // hasDetail decides whether a detail sheet is shown; without it, any detail fragment
            // left from an earlier route is removed and the venues list collapses.
            if (venueDetail.venueWithDetail.hasDetail) {
                FragmentManager manager = mapFragment.getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                int containerId = mapFragment.layout.getSheetVenueDetail().getDetailLayout().getId();
                String venueId = venueDetail.venueWithDetail.venue.getId();
                VenueDetailBottomSheet detailFragment = new VenueDetailBottomSheet();
                // The venue id reaches the detail fragment as its venue_id argument.
                SupportKt.withArguments(detailFragment, new Pair<>("venue_id", venueId));
                // A zero container id means the detail layout has no view id for the transaction
                // to target, so it is rejected with an exception before replace is called.
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                // Replacing under the venue_detail tag keeps at most one detail fragment in the
                // container and lets the Idle and no-detail paths find it for removal.
                transaction.replace(containerId, detailFragment, "venue_detail");
                transaction.commit();
                mapFragment.layout.getSheetVenueDetail().expand();
            } else {
                mapFragment.layout.getSheetVenueDetail().hide();
                Fragment detailFragment = mapFragment.getChildFragmentManager().findFragmentByTag("venue_detail");
                if (detailFragment != null) {
                    FragmentManager manager = mapFragment.getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(detailFragment);
                    transaction.commit();
                }
                mapFragment.layout.getSheetVenuesList().collapse();
            }
            // The camera moves only when the venue has a location; a null GeoPoint leaves the view
            // where it is.
            GeoPoint location = venueDetail.venueWithDetail.venue.getLocation();
            if (location != null) {
                mapFragment.zoomToVenue(LatLngMapper.toLatLng(location));
            }
        } else if (mapRoute instanceof MapRoute.Dismissed) {
            mapFragment.venues = CollectionsKt.emptyList();
            mapFragment.updateMarkers(true);
            mapFragment.layout.getSheetVenueDetail().hide();
            mapFragment.layout.getSheetMultiVenueList().hide();
            // Dismissed clears the selection but leaves the venues list expanded, while Idle
            // collapses it.
            mapFragment.layout.getSheetVenuesList().expand();
        } else if (mapRoute instanceof MapRoute.VenueSelect) {
            MapRoute.VenueSelect venueSelect = (MapRoute.VenueSelect) mapRoute;
            Iterable items = venueSelect.venues;
            // The capacity is the source size when the source is a collection and 10 otherwise, so
            // the copy usually avoids resizing.
            ArrayList<Venue> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (VenueWithDetail item : (Iterable<VenueWithDetail>) items) {
                list.add(item.venue);
            }
            mapFragment.venues = list;
            mapFragment.updateMarkers(true);
            mapFragment.layout.getSheetVenueDetail().hide();
            mapFragment.layout.getSheetVenuesList().hide();
            // The multi-venue controller gets the full VenueWithDetail list, while the markers
            // only need the plain venues.
            mapFragment.multiVenueController.setData(venueSelect.venues);
            mapFragment.layout.getSheetMultiVenueList().expand();
            // Zooms to the first venue; an empty list, or a first venue with no location, leaves
            // the camera unchanged.
            VenueWithDetail first = CollectionsKt.firstOrNull(venueSelect.venues);
            if (first != null) {
                Venue venue = first.venue;
                if (venue != null) {
                    GeoPoint location = venue.getLocation();
                    if (location != null) {
                        mapFragment.zoomToVenue(LatLngMapper.toLatLng(location));
                    }
                }
            }
        } else if (mapRoute instanceof MapRoute.Idle) {
            mapFragment.venues = CollectionsKt.emptyList();
            mapFragment.updateMarkers(true);
            mapFragment.layout.getSheetVenueDetail().hide();
            mapFragment.layout.getSheetMultiVenueList().hide();
            // Idle also drops any detail fragment, so a later route starts without old detail
            // content.
            Fragment detailFragment = mapFragment.getChildFragmentManager().findFragmentByTag("venue_detail");
            if (detailFragment != null) {
                FragmentManager manager = mapFragment.getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(detailFragment);
                transaction.commit();
            }
            mapFragment.layout.getSheetVenuesList().collapse();
        }
        return Unit.INSTANCE;
    }

    public ViewStateHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
