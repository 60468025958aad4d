/*
 * Robolectric tests of the venue map, which is reached from the main activity through the More
 * menu and its Map entry. The tests read the fragment's clusterItems, googleMap, layout and
 * cachedBounds fields directly, and read the marker and map fields that have no getter through
 * reflection. Two system properties are set per test: one points image loading at the app's
 * drawables, the other gives the location answer. Firestore venue data is added for one test and
 * deleted afterwards. Each step that changes the map is followed by Screens.settle so that posted
 * work and camera callbacks run before the assertions.
 */
package app.venuemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import app.map.MarkerItem;
import app.map.VenueWithDetail;
import venuedetail.VenueDetailBottomSheet;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.robolectric.Robolectric;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapFragmentTest {

    /** The image service of these runs is the app's own resources: the plan overlay's image id names a drawable. */
    @Before
    public void serveImagesFromTheAppsResources() {
        System.setProperty("images.url", "android.resource://com.greencopper.coloursofostrava/drawable/");
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
        // System properties are JVM-wide, so the image address is cleared to keep it out of later
        // test classes run in the same process.
        System.clearProperty("images.url");
    }

    /**
     * Depth-first search for the visible MapFragment through nested fragment managers. It descends
     * only into added fragments, because getChildFragmentManager throws for a fragment that is not
     * attached. It returns null when no visible map is found.
     */
    private static MapFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MapFragment && fragment.isVisible()) {
                return (MapFragment) fragment;
            }
            MapFragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Flattens the venues of every marker's MarkerItem tag, so a group marker contributes each of
     * its venues in order.
     */
    private static List<String> markerVenues(MapFragment map) {
        List<String> names = new ArrayList<>();
        for (Object marker : map.clusterItems) {
            for (Object venue : ((MarkerItem) ((Marker) marker).getTag()).venues) {
                names.add(((VenueWithDetail) venue).venue.getName());
            }
        }
        return names;
    }

    @Test
    public void theMapShowsTheVenuesAsMarkersAndTheListOpensAVenuesDetail() {
        MainActivity activity = Screens.main();
        Screens.click(activity, "More");
        Screens.click(activity, "Map");
        MapFragment map = find(activity.getSupportFragmentManager());

        assertTrue(markerVenues(map).containsAll(List.of("Main Stage", "Forest Stage", "Talk Tent")));
        for (Object marker : map.clusterItems) {
            Marker item = (Marker) marker;
            // A marker is identified by its first venue; Talk Tent's pin must sit exactly on its
            // location, to within 1e-9 degrees.
            if (((MarkerItem) item.getTag()).venues.get(0).venue.getName().equals("Talk Tent")) {
                assertEquals(50.1002, item.getPosition().latitude, 1e-9);
                assertEquals(14.5055, item.getPosition().longitude, 1e-9);
            }
        }
        // The venue list sheet groups venues under their category names, such as Stages and
        // Services.
        assertTrue(Screens.texts(activity).containsAll(List.of("Stages", "Services", "Main Stage")));

        Screens.click(activity, "Main Stage");

        // The detail shows the venue's description and its sessions, each written as type, colon,
        // then performer.
        assertTrue(Screens.texts(activity).containsAll(List.of("A description in English.", "Concert: The Example Band")));
    }

    @Test
    public void theFiltersReturnTheSelectedCategoriesAndTheMapKeepsTheirVenues() {
        MainActivity activity = Screens.main();
        Screens.click(activity, "More");
        Screens.click(activity, "Map");
        MapFragment map = find(activity.getSupportFragmentManager());
        Screens.click(activity, "Filter");
        // The filter screen is started for a result, and Robolectric does not launch it, so its
        // intent is taken from the shadow and used to build the activity by hand.
        Intent filterIntent = shadowOf(activity).getNextStartedActivityForResult().intent;

        FragmentActivity filters = Robolectric.buildActivity(FragmentActivity.class, filterIntent).setup().visible().get();
        Screens.settle();
        // Stages is chosen, then Reset clears it, and then Services is chosen, so the result holds
        // only Services' category id, "vc2".
        Screens.click(filters, "Stages");
        Screens.click(filters, "Reset");
        Screens.click(filters, "Services");
        Screens.click(filters, "Apply");

        assertTrue(filters.isFinishing());
        Intent result = shadowOf(filters).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        assertArrayEquals(new String[]{"vc2"}, result.getStringArrayExtra("categories_ids"));

        // The result is delivered back by hand, in the way the system would deliver it to the
        // requesting activity.
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, result);
        Screens.settle();
        // Only the Services venues stay (Info Point, without a location, keeps a marker at 0,0: see the report).
        assertTrue(markerVenues(map).contains("Talk Tent"));
        assertFalse(markerVenues(map).contains("Main Stage"));
        assertFalse(markerVenues(map).contains("Forest Stage"));
        // The badge counts the selected categories; here there is one, Services.
        assertEquals("1", map.layout.filtersCount.getText().toString());
    }

    @Test
    public void myLocationMovesTheCameraToTheLocationTheClientGives() {
        // The property holds "latitude,longitude" as the client's answer; the camera is expected
        // to end up at exactly these values.
        System.setProperty("location.latlng", "50.0875,14.4213");
        try {
            // The permission is granted before the activity is created, and the my-location button
            // is then expected to be visible.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
            MainActivity activity = Screens.main();
            Screens.click(activity, "More");
            Screens.click(activity, "Map");
            MapFragment map = find(activity.getSupportFragmentManager());
            View button = map.layout.getBtnMyLocation();
            assertEquals(View.VISIBLE, button.getVisibility());

            button.performClick();
            Screens.settle();

            com.google.android.gms.maps.GoogleMap[] googleMap = new com.google.android.gms.maps.GoogleMap[1];
            // The ready map is captured in a one-element array because a lambda can only capture
            // effectively final locals; settle lets the callback run.
            mapView(map).getMapAsync(ready -> googleMap[0] = ready);
            Screens.settle();
            assertEquals(50.0875, googleMap[0].getCameraPosition().target.latitude, 1e-9);
            assertEquals(14.4213, googleMap[0].getCameraPosition().target.longitude, 1e-9);
        } finally {
            System.clearProperty("location.latlng");
        }
    }

    /**
     * Returns the first SupportMapFragment among the map fragment's children, and fails the test
     * if there is none.
     */
    private static com.google.android.gms.maps.SupportMapFragment mapView(MapFragment map) {
        for (Fragment child : map.getChildFragmentManager().getFragments()) {
            if (child instanceof com.google.android.gms.maps.SupportMapFragment) {
                return (com.google.android.gms.maps.SupportMapFragment) child;
            }
        }
        throw new AssertionError("no map view");
    }

    private static MapFragment openMap() {
        MainActivity activity = Screens.main();
        Screens.click(activity, "More");
        Screens.click(activity, "Map");
        return find(activity.getSupportFragmentManager());
    }

    /**
     * Matches on the first venue of each marker, so a group marker can be found only under the
     * name of its first venue (Talk Tent, not Bar Tent).
     */
    private static Marker marker(MapFragment map, String venue) {
        for (Object marker : map.clusterItems) {
            if (((MarkerItem) ((Marker) marker).getTag()).venues.get(0).venue.getName().equals(venue)) {
                return (Marker) marker;
            }
        }
        throw new AssertionError("no marker of " + venue);
    }

    /** What the map stand-in keeps but, like the map, does not hand out: a marker's icon, the overlays. */
    private static Object kept(Object owner, String field) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses.
            // Reflection failures become AssertionError so that callers need no checked
            // exceptions.
            java.lang.reflect.Field kept = owner.getClass().getDeclaredField(field);
            kept.setAccessible(true);
            return kept.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Bitmap icon(Marker marker) {
        // The marker keeps an icon descriptor, and the descriptor keeps the drawn bitmap, so the
        // field is read twice.
        return (Bitmap) kept(kept(marker, "icon"), "bitmap");
    }

    private static int state(View sheet) {
        return BottomSheetBehavior.from(sheet).getState();
    }

    private static void zoomTo(MapFragment map, float zoom) {
        // Moves the camera to a fixed point near the venues with no tilt or bearing; settle lets
        // the camera listeners redraw the marker icons for the new zoom.
        map.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(50.1, 14.5), zoom, 0F, 0F)));
        Screens.settle();
    }

    @Test
    public void aGroupMarkerListsItsVenuesAndClosingAVenuesDetailReturnsToThatList() {
        // Bar Tent lies 5.6 m north of Talk Tent, within the 20 m grouping distance.
        DocumentReference bar = FirebaseFirestore.getInstance().collection("languages").document("en").collection("venues").document("t4-bar");
        // Bar Tent is 0.00005 degrees of latitude north of Talk Tent, and at about 111 km per
        // degree that is about 5.6 m. It is written to the test Firestore data and deleted in the
        // finally block so that the other tests keep the original venues.
        bar.set(Map.of("name", "Bar Tent", "description", "Drinks and snacks.", "order", 5, "location", new GeoPoint(50.10025, 14.5055),
                "categories", List.of(Map.of("id", "vc2", "order", 2, "name", "Services", "color", "#1E88E5", "iconUnicode", "e902", "layout", "COMPACT"))));
        try {
            MapFragment map = openMap();
            Marker group = marker(map, "Talk Tent");
            List<VenueWithDetail> grouped = ((MarkerItem) group.getTag()).venues;
            // The group holds Talk Tent and then Bar Tent, while Forest Stage stays alone on its
            // own marker.
            assertEquals(2, grouped.size());
            assertEquals("Bar Tent", grouped.get(1).venue.getName());
            assertEquals(1, ((MarkerItem) marker(map, "Forest Stage").getTag()).venues.size());

            zoomTo(map, 16F);
            // The info-window handler is called directly. For a group it expands the list of that
            // group's venues and hides the general venue list.
            map.onInfoWindowClick(group);
            Screens.settle();

            assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(map.layout.getSheetMultiVenueList()));
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, state(map.layout.getSheetVenuesList()));
            // The selected group's pin is the larger selected one; the others keep the unselected pin.
            assertTrue(icon(marker(map, "Talk Tent")).getWidth() > icon(marker(map, "Main Stage")).getWidth());

            Screens.click(map.requireActivity(), "Bar Tent");
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(map.layout.getSheetVenueDetail()));
            assertTrue(Screens.texts(map.requireActivity()).contains("Drinks and snacks."));
            assertEquals(18F, map.googleMap.getCameraPosition().zoom, 0F);
            assertEquals(14.5055, map.googleMap.getCameraPosition().target.longitude, 1e-9);

            // The detail sheet is a child fragment registered under the "venue_detail" tag.
            VenueDetailBottomSheet detail = (VenueDetailBottomSheet) map.getChildFragmentManager().findFragmentByTag("venue_detail");
            detail.layout.closeButton.performClick();
            Screens.settle();
            // Closing the detail hides it and brings back the group list it was opened from.
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, state(map.layout.getSheetVenueDetail()));
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(map.layout.getSheetMultiVenueList()));
        } finally {
            bar.delete();
        }
    }

    @Test
    public void aVenuesMarkerZoomsToItAndOpensItsDetailAndClosingReturnsToTheVenueList() {
        MapFragment map = openMap();
        // Zoomed out below the configured zoom (14) the markers are plain pins; zoomed in, pins with a label.
        Bitmap pin = icon(marker(map, "Main Stage"));
        // Zoom 13.5 is below 14 and gives the same height as the starting icon, so the map also
        // opens with plain pins.
        zoomTo(map, 13.5F);
        assertEquals(pin.getHeight(), icon(marker(map, "Main Stage")).getHeight());
        zoomTo(map, 16F);
        assertTrue(icon(marker(map, "Main Stage")).getHeight() > pin.getHeight());
        // This is the width of an unselected labelled pin at zoom 16, used as the baseline for the
        // selected-pin checks.
        int unselected = icon(marker(map, "Main Stage")).getWidth();

        map.onInfoWindowClick(marker(map, "Main Stage"));
        Screens.settle();

        assertTrue(Screens.texts(map.requireActivity()).contains("Concert: The Example Band"));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, state(map.layout.getSheetVenueDetail()));
        // Only the opened venue's pin grows; Forest Stage keeps the unselected width.
        assertTrue(icon(marker(map, "Main Stage")).getWidth() > unselected);
        assertEquals(unselected, icon(marker(map, "Forest Stage")).getWidth());
        // The camera looks at the venue from 50 m south, at zoom 18.
        assertEquals(18F, map.googleMap.getCameraPosition().zoom, 0F);
        // 50 m divided by about 111,000 m per degree is about 0.00045 degrees, so the target is
        // 50.101 − 0.00045 = 50.10055; the 1e-5 tolerance absorbs the rounding. The longitude is
        // unchanged.
        assertEquals(50.101 - 0.00045, map.googleMap.getCameraPosition().target.latitude, 1e-5);
        assertEquals(14.501, map.googleMap.getCameraPosition().target.longitude, 1e-9);

        ((VenueDetailBottomSheet) map.getChildFragmentManager().findFragmentByTag("venue_detail")).layout.closeButton.performClick();
        Screens.settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, state(map.layout.getSheetVenueDetail()));
        // Closing a detail opened from a single marker returns the venue list to collapsed,
        // removes the detail fragment, and restores the pin to the unselected width.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, state(map.layout.getSheetVenuesList()));
        assertNull(map.getChildFragmentManager().findFragmentByTag("venue_detail"));
        assertEquals(unselected, icon(marker(map, "Main Stage")).getWidth());
    }

    @Test
    public void thePlanImageLiesOnTheMapOverItsCorners() {
        MapFragment map = openMap();
        // The map object keeps its ground overlays in a field with no getter; the plan is the only
        // overlay.
        List<?> overlays = (List<?>) kept(map.googleMap, "groundOverlays");
        assertEquals(1, overlays.size());
        com.google.android.gms.maps.model.LatLngBounds bounds = ((GroundOverlay) overlays.get(0)).getBounds();
        // The plan's south-west and north-east corners set the overlay bounds; the image loaded
        // into cachedBounds is the 24 px drawable that the images property points at.
        assertEquals(new LatLng(50.099, 14.499), bounds.southwest);
        assertEquals(new LatLng(50.104, 14.507), bounds.northeast);
        // The image is the plan's (a 24 px drawable here), loaded through Picasso.
        assertEquals(24, ((Bitmap) map.cachedBounds.get(0).getFirst()).getWidth());
    }
}
