/*
 * Robolectric tests that host the stories screen for a chosen highlight id, wait until its title
 * is shown, then read the story view's state. The first test moves on to the next highlight. The
 * second test edits another highlight's title in Firestore and puts it back in a finally block.
 * After each test the global Koin context is stopped, so the next test's app start begins with a
 * fresh one.
 */
package app.highlights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoriesFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsTheSelectedHighlightsImagesThenTheNext() {
        FragmentActivity activity = Screens.host(StoriesFragment.Companion.newInstance("h1"));
        Screens.await(activity, "Best moments");
        StoriesFragment stories = (StoriesFragment) activity.getCurrentFragment();
        assertEquals("Best moments", stories.storyView.getHighlights().getTitle());
        // One progress bar per image of highlight h1, which the test data gives two images, and
        // the view starts on the first.
        assertEquals(2, stories.storyView.progressBars.size());
        assertEquals(0, stories.storyView.currentIndex);
        assertEquals(R.drawable.ic_close, shadowOf(stories.storyView.closeButton.getDrawable()).getCreatedFromResId());

        // showNext only queues the change, so settle lets the pending work run before the title is
        // read again.
        stories.showNext();
        Screens.settle();
        assertEquals("Backstage", stories.storyView.getHighlights().getTitle());
    }

    @Test
    public void aChangeToTheHighlightsKeepsTheOneShown() {
        FragmentActivity activity = Screens.host(StoriesFragment.Companion.newInstance("h2"));
        Screens.await(activity, "Backstage");
        StoriesFragment stories = (StoriesFragment) activity.getCurrentFragment();
        DocumentReference first = FirebaseFirestore.getInstance().collection("languages").document("en")
                .collection("highlights").document("h1");
        // The edit goes to h1 while h2 is shown, so the check is that a change to another
        // highlight does not move the view off the one shown.
        first.update("title", "Best of");
        try {
            Screens.settle();
            assertEquals("Backstage", stories.storyView.getHighlights().getTitle());
        } finally {
            // Restoring the title in finally keeps the shared test data as the other tests expect,
            // even when the assertion fails.
            first.update("title", "Best moments");
        }
    }
}
