package app.venuemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.Marker;
import app.map.MarkerItem;
import app.map.VenueWithDetail;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.robolectric.Robolectric;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapFragmentTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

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
            if (((MarkerItem) item.getTag()).venues.get(0).venue.getName().equals("Talk Tent")) {
                assertEquals(50.1002, item.getPosition().latitude, 1e-9);
                assertEquals(14.5055, item.getPosition().longitude, 1e-9);
            }
        }
        assertTrue(Screens.texts(activity).containsAll(List.of("Stages", "Services", "Main Stage")));

        Screens.click(activity, "Main Stage");

        assertTrue(Screens.texts(activity).containsAll(List.of("A description in English.", "Concert: The Example Band")));
    }

    @Test
    public void theFiltersReturnTheSelectedCategoriesAndTheMapKeepsTheirVenues() {
        MainActivity activity = Screens.main();
        Screens.click(activity, "More");
        Screens.click(activity, "Map");
        MapFragment map = find(activity.getSupportFragmentManager());
        Screens.click(activity, "Filter");
        Intent filterIntent = shadowOf(activity).getNextStartedActivityForResult().intent;

        FragmentActivity filters = Robolectric.buildActivity(FragmentActivity.class, filterIntent).setup().visible().get();
        Screens.settle();
        Screens.click(filters, "Stages");
        Screens.click(filters, "Reset");
        Screens.click(filters, "Services");
        Screens.click(filters, "Apply");

        assertTrue(filters.isFinishing());
        Intent result = shadowOf(filters).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        assertArrayEquals(new String[]{"vc2"}, result.getStringArrayExtra("categories_ids"));

        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, result);
        Screens.settle();
        // Only the Services venues stay (Info Point, without a location, keeps a marker at 0,0: see the report).
        assertTrue(markerVenues(map).contains("Talk Tent"));
        assertFalse(markerVenues(map).contains("Main Stage"));
        assertFalse(markerVenues(map).contains("Forest Stage"));
    }

    @Test
    public void myLocationMovesTheCameraToTheLocationTheClientGives() {
        System.setProperty("location.latlng", "50.0875,14.4213");
        try {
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
            mapView(map).getMapAsync(ready -> googleMap[0] = ready);
            Screens.settle();
            assertEquals(50.0875, googleMap[0].getCameraPosition().target.latitude, 1e-9);
            assertEquals(14.4213, googleMap[0].getCameraPosition().target.longitude, 1e-9);
        } finally {
            System.clearProperty("location.latlng");
        }
    }

    private static com.google.android.gms.maps.SupportMapFragment mapView(MapFragment map) {
        for (Fragment child : map.getChildFragmentManager().getFragments()) {
            if (child instanceof com.google.android.gms.maps.SupportMapFragment) {
                return (com.google.android.gms.maps.SupportMapFragment) child;
            }
        }
        throw new AssertionError("no map view");
    }
}
