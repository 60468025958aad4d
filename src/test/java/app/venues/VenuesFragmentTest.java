/*
 * Hosts the venue list on its own and checks that the venue names appear in their order and that
 * tapping a venue opens its detail fragment.
 */
package app.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import venuedetail.VenueDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VenuesFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsTheVenuesByOrderAndOpensOne() {
        FragmentActivity activity = Screens.host(VenuesFragment.class, null);
        List<String> venues = List.of("Main Stage", "Forest Stage", "Talk Tent", "Info Point");
        // The texts are copied before retainAll, which changes the list it is called on. Only
        // venue names are kept, in the order they are shown, so the equality check tests the
        // order.
        List<String> shown = new ArrayList<>(Screens.await(activity, "Info Point"));
        shown.retainAll(venues);
        assertEquals(venues, shown);

        // Tapping a name replaces the list with VenueDetailFragment in the same activity.
        Screens.click(activity, "Talk Tent");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof VenueDetailFragment);
    }
}
