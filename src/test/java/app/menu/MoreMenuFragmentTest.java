/*
 * Robolectric tests of the More menu, which is tab 4 of the main screen. One test checks the
 * listed items and that News opens its screen. The other clears the location of three venues in
 * Firestore, checks that the Map item disappears while the rest of the menu stays, and restores
 * the locations in a finally block.
 */
package app.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import news.NewsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsItsItemsAndOpensTheNews() {
        MainActivity activity = Screens.main();
        // Screens.tab switches to the fifth tab and returns its fragment.
        assertTrue(Screens.tab(activity, 4) instanceof MoreMenuFragment);
        List<String> texts = Screens.await(activity, "Partners");
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "Info", "Partners", "Settings", "Sign in")));

        Screens.click(activity, "News");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsFragment);
    }

    @Test
    public void showsTheMapItemOnlyWhileAVenueHasALocation() {
        MainActivity activity = Screens.main();
        Screens.tab(activity, 4);
        List<String> texts = Screens.await(activity, "Map");
        assertTrue(texts.toString(), texts.contains("Map"));

        CollectionReference venues = FirebaseFirestore.getInstance().collection("languages").document("en").collection("venues");
        // The original coordinates are kept here so that the finally block can write them back.
        Map<String, GeoPoint> located = Map.of("v1", new GeoPoint(50.101, 14.501), "v2", new GeoPoint(50.1025, 14.504),
                "v3", new GeoPoint(50.1002, 14.5055));
        try {
            // With every location cleared, no venue is left with a location.
            located.keySet().forEach(id -> venues.document(id).update("location", null));
            Screens.settle();
            texts = Screens.texts(activity);
            assertFalse(texts.toString(), texts.contains("Map"));
            // Partners is still there, which shows that the menu was rendered and only Map was
            // dropped.
            assertTrue(texts.toString(), texts.contains("Partners"));
        } finally {
            located.forEach((id, location) -> venues.document(id).update("location", location));
        }
    }
}
