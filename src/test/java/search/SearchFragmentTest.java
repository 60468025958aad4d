/*
 * Robolectric tests of the search tab, reached as tab index 2 of the main activity. Each test
 * types a query into the search field, reads the texts on screen through Screens, and often clicks
 * a result to check which screen opens. Results are checked for what they include, what they leave
 * out and, through shown, their order on screen. Clearing the field brings back the prompt.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import cz.alrenex.a4e.screens.infodetail.InfoDetailFragment;
import cz.alrenex.a4e.screens.performers.PerformersFragment;

import android.view.View;

import lorbelor.LorbeLorFragment;

import news.detail.NewsDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import venuedetail.VenueDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @After
    public void stopKoin() {
        // Koin keeps one global context per process, and it outlives a single test; stopping it
        // here means the next test starts with a fresh context instead of this one's.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void findsAPerformerByNameAndOpensIt() {
        MainActivity activity = Screens.main();
        SearchFragment search = (SearchFragment) Screens.tab(activity, 2);
        // Before any query is typed, the prompt text is shown instead of results.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Search performers, venues, news and info"));

        search.layout.editSearch.setText("Quartet");
        List<String> texts = Screens.await(activity, "Sample Quartet");
        assertTrue(texts.toString(), texts.contains("Sample Quartet"));
        // Voice Lab is another name from the sample data; its absence shows the results are
        // filtered by the query rather than listing everything.
        assertFalse(texts.toString(), texts.contains("Voice Lab"));

        Screens.click(activity, "Sample Quartet");
        // Clicking a performer result replaces the current fragment with LorbeLorFragment.
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof LorbeLorFragment);
    }

    @Test
    public void showsNothingFoundForAnUnknownName() {
        MainActivity activity = Screens.main();
        SearchFragment search = (SearchFragment) Screens.tab(activity, 2);
        search.layout.editSearch.setText("Zzyzx");
        List<String> texts = Screens.await(activity, "Nothing found");
        assertTrue(texts.toString(), texts.contains("Nothing found"));
    }

    /**
     * The tall screen lets every result row of a query be laid out at once, so shown sees them all
     * and the order it checks is complete.
     */
    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void ranksEveryResultTypeByItsScoreAndOpensItsScreen() {
        MainActivity activity = Screens.main();
        SearchFragment search = (SearchFragment) Screens.tab(activity, 2);

        // An info title's start (2 x 1.1) outranks a news title's start (2 x 1), though news is searched first.
        search.layout.editSearch.setText("Pr");
        Screens.await(activity, "Prices");
        assertEquals(List.of("Prices", "Programme change"), shown(activity, "Prices", "Programme change"));
        Screens.click(activity, "Prices");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof InfoDetailFragment);
        // Going back returns to the results of the same query, which the next click on Programme
        // change depends on.
        activity.onBackPressed();
        Screens.settle();
        Screens.click(activity, "Programme change");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsDetailFragment);
        activity.onBackPressed();
        Screens.settle();

        // A venue name's start, then a match inside the stages' names, then the tag "talk" (0.8 of its start).
        search.layout.editSearch.setText("Ta");
        Screens.await(activity, "Talk Tent");
        assertEquals(List.of("Talk Tent", "Main Stage", "Forest Stage", "talk"),
                shown(activity, "Talk Tent", "Main Stage", "Forest Stage", "talk"));
        Screens.click(activity, "Talk Tent");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof VenueDetailFragment);
        activity.onBackPressed();
        Screens.settle();
        // A tag result opens the performers screen rather than a detail screen.
        Screens.click(activity, "talk");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof PerformersFragment);
        List<String> texts = Screens.await(activity, "Dr. Placeholder");
        assertTrue(texts.toString(), texts.contains("Dr. Placeholder"));
        // The list opened from the tag keeps Dr. Placeholder and drops Voice Lab, so it is
        // filtered by that tag.
        assertFalse(texts.toString(), texts.contains("Voice Lab"));
    }

    @Test
    public void oneLetterSearchesAndClearingShowsThePromptAgain() {
        MainActivity activity = Screens.main();
        SearchFragment search = (SearchFragment) Screens.tab(activity, 2);
        // A single letter already runs a search; no minimum length is needed before results
        // appear.
        search.layout.editSearch.setText("j");
        List<String> texts = Screens.await(activity, "jazz");
        assertTrue(texts.toString(), texts.contains("jazz"));
        // The clear button shows only while the field holds text: it is visible here and gone
        // after clearing.
        assertEquals(View.VISIBLE, search.layout.btnClear.getVisibility());

        search.layout.btnClear.performClick();
        texts = Screens.await(activity, "Search performers, venues, news and info");
        assertTrue(texts.toString(), texts.contains("Search performers, venues, news and info"));
        assertFalse(texts.toString(), texts.contains("jazz"));
        assertEquals(View.GONE, search.layout.btnClear.getVisibility());
    }

    /**
     * Keeps only the screen texts that are among the given results, in screen order, because
     * retainAll keeps the receiving list's order. Comparing with List.of then checks the ranking.
     * A result shown twice stays twice and fails that equality, and one missing from the screen is
     * simply absent.
     */
    private static List<String> shown(MainActivity activity, String... results) {
        List<String> shown = new ArrayList<>(Screens.texts(activity));
        shown.retainAll(List.of(results));
        return shown;
    }
}
