/*
 * Robolectric tests of VenueDetailFragment hosted alone for a venue id. They check its session
 * list, where each session leads, and the directions button, which appears and opens a map intent
 * only for a venue with a location.
 */
package venuedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.sessiondetail.SessionDetailFragment;
import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import lorbelor.LorbeLorFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class VenueDetailFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsItsSessionsAndOpensThem() {
        FragmentActivity activity = Screens.host(VenueDetailFragment.FACTORY.newInstance("v1"));
        List<String> texts = Screens.await(activity, "Joint Closing Concert");
        assertTrue(texts.toString(), texts.containsAll(List.of("Main Stage", "Concert: The Example Band", "Concert: Test Pattern", "Joint Closing Concert")));
        // The list is filtered: A Talk About Sound, a session from the sample data, is not shown
        // for v1.
        assertTrue(texts.toString(), !texts.contains("A Talk About Sound"));

        // A session with two performers opens its own detail; one with a single performer and no
        // sub-sessions opens that performer.
        Screens.click(activity, "Joint Closing Concert");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof SessionDetailFragment);
        // Pops back to the venue detail so the second session can be clicked in the same list.
        activity.getNavigator().popFragment();
        Screens.settle();
        Screens.click(activity, "Concert: The Example Band");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof LorbeLorFragment);
    }

    @Test
    public void directionsOnlyForAVenueWithALocation() {
        FragmentActivity withLocation = Screens.host(VenueDetailFragment.FACTORY.newInstance("v1"));
        Screens.await(withLocation, "Main Stage");
        VenueDetailFragment fragment = (VenueDetailFragment) withLocation.getCurrentFragment();
        assertEquals(View.VISIBLE, fragment.getLayout().getActionButton().getVisibility());
        fragment.getLayout().getActionButton().getImageButton().performClick();
        // Robolectric records the started intent instead of launching a map app, so its action and
        // data can be checked.
        Intent directions = shadowOf(withLocation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Only the geo: scheme and the coordinates are pinned; whatever follows them in the URI is
        // not checked.
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("geo:50.101,14.501"));

        FragmentActivity without = Screens.host(VenueDetailFragment.FACTORY.newInstance("v4"));
        Screens.await(without, "Info Point");
        VenueDetailFragment other = (VenueDetailFragment) without.getCurrentFragment();
        // Venue v4 has no location, so the button is hidden entirely rather than shown disabled.
        assertEquals(View.GONE, other.getLayout().getActionButton().getVisibility());
    }
}
