/*
 * Robolectric tests that host the session detail screen for a session id, wait until a given text
 * has been drawn, and then check both the texts shown and what each tappable item opens.
 * Screens.host starts an activity around the fragment, Screens.await returns the visible texts
 * once the awaited one appears, and Screens.click taps a view by its text. What a tap opens is
 * read in one of two ways: a fragment through getCurrentFragment, or a started activity through
 * the Robolectric shadow's queue of started intents. Koin's global container is stopped after each
 * test so that the next test starts a fresh one.
 */
package app.sessiondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.cards.YoutubeVideoModel;
import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import lorbelor.LorbeLorFragment;
import venuedetail.VenueDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SessionDetailFragmentTest {

    @After
    public void stopKoin() {
        // The container is held in a static, so it outlives the test's application unless it is
        // stopped here.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsTheTitleTimeAndVenue() {
        FragmentActivity activity = Screens.host(SessionDetailFragment.companion.newInstance("s8"));
        // The awaited text is the last one the assertion needs, so the session has been bound
        // before the check; the whole list doubles as the failure message.
        List<String> texts = Screens.await(activity, "Main Stage");
        // The time is shown as start and end joined by " - ", here 19:00 and 20:30.
        assertTrue(texts.toString(), texts.containsAll(List.of("Joint Closing Concert", "Jul 17, 2027", "19:00 - 20:30", "Main Stage")));
    }

    @Test
    public void showsItsPerformersAndOpensOne() {
        FragmentActivity activity = Screens.host(SessionDetailFragment.companion.newInstance("s8"));
        List<String> texts = Screens.await(activity, "Sample Quartet");
        assertTrue(texts.toString(), texts.containsAll(List.of("Performers", "The Example Band", "Sample Quartet")));

        // Tapping a performer replaces the current fragment, so the lookup right after the click
        // sees the new screen.
        Screens.click(activity, "Sample Quartet");
        Fragment shown = activity.getCurrentFragment();
        assertTrue(String.valueOf(shown), shown instanceof LorbeLorFragment);
        // The performer is passed as the "performer_id" argument; in this data Sample Quartet's id
        // is "p2".
        assertEquals("p2", shown.requireArguments().getString("performer_id"));
    }

    @Test
    public void itsLinkVideoTagsImageVenueAndSubSessionsOpenWhatTheyShow() {
        FragmentActivity activity = Screens.host(SessionDetailFragment.companion.newInstance("s8"));
        List<String> texts = Screens.await(activity, "https://festival.example/closing");
        // The YouTube link becomes a video and stays out of the links.
        assertTrue(texts.toString(), texts.containsAll(List.of("Tags", "music", "Links", "https://festival.example/closing")));
        // The watch?v= link must be absent from the texts even though it belongs to the session.
        assertTrue(texts.toString(), !texts.contains("https://www.youtube.com/watch?v=closing-1"));
        SessionDetailFragment fragment = (SessionDetailFragment) activity.getCurrentFragment();
        // Among the models that the fragment's controller gives its adapter, exactly one is a
        // video, and its id is the v= value of the YouTube link.
        assertEquals(List.of("closing-1"), fragment.createController().getAdapter().getCopyOfModels().stream()
                .filter(model -> model instanceof YoutubeVideoModel).map(model -> ((YoutubeVideoModel) model).getVideoId())
                .collect(Collectors.toList()));

        Screens.click(activity, "https://festival.example/closing");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://festival.example/closing", browser.getDataString());
        // The first child of the images pager is the first image, and clicking it starts
        // GalleryActivity.
        fragment.getLayout().getImagesPager().getChildAt(0).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The venue name is tappable and opens the venue's own detail fragment in the same
        // activity.
        Screens.click(activity, "Main Stage");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof VenueDetailFragment);

        // A sub-session opens its own detail: one with a single performer opens that performer.
        FragmentActivity block = Screens.host(SessionDetailFragment.companion.newInstance("s5"));
        // Session "s5" is a block whose sub-sessions are listed under About.
        texts = Screens.await(block, "Singing Workshop");
        assertTrue(texts.toString(), texts.containsAll(List.of("About", "Drumming Workshop", "Singing Workshop")));
        // Drumming Workshop has a single performer, "p5", so the tap skips the sub-session's
        // detail and opens that performer directly.
        Screens.click(block, "Drumming Workshop");
        Fragment shown = block.getCurrentFragment();
        assertTrue(String.valueOf(shown), shown instanceof LorbeLorFragment);
        assertEquals("p5", shown.requireArguments().getString("performer_id"));
    }
}
