package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import cz.alrenex.a4e.screens.infodetail.InfoDetailFragment;
import cz.alrenex.a4e.screens.performers.PerformersFragment;

import lorbelor.LorbeLorFragment;
import news.detail.NewsDetailFragment;
import venuedetail.VenueDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SearchFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void findsAPerformerByNameAndOpensIt() {
        MainActivity activity = Screens.main();
        SearchFragment search = (SearchFragment) Screens.tab(activity, 2);
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Search performers, venues, news and info"));

        search.layout.editSearch.setText("Quartet");
        List<String> texts = Screens.await(activity, "Sample Quartet");
        assertTrue(texts.toString(), texts.contains("Sample Quartet"));
        assertFalse(texts.toString(), texts.contains("Voice Lab"));

        Screens.click(activity, "Sample Quartet");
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

    @Test
    public void ranksTheResultsByTheirOwnScoreAndClearingTheQueryShowsThePromptAgain() {
        MainActivity activity = Screens.main();
        SearchFragment search = (SearchFragment) Screens.tab(activity, 2);
        // Every performer matches by its custom field, but the one named so matches by name too.
        search.layout.editSearch.setText("Example");
        List<String> texts = Screens.await(activity, "Voice Lab");
        assertEquals(texts.toString(), List.of("The Example Band", "Dr. Placeholder", "Drum Circle Demo", "Sample Quartet",
                "Test Pattern", "Voice Lab"), shown(texts, "The Example Band", "Dr. Placeholder", "Drum Circle Demo",
                "Sample Quartet", "Test Pattern", "Voice Lab"));

        search.layout.editSearch.setText("");
        texts = Screens.await(activity, "Search performers, venues, news and info");
        assertTrue(texts.toString(), texts.contains("Search performers, venues, news and info") && !texts.contains("Voice Lab"));
    }

    @Test
    public void findsAndOpensVenuesNewsInfoItemsAndTags() {
        MainActivity activity = Screens.main();
        SearchFragment search = (SearchFragment) Screens.tab(activity, 2);
        opens(activity, search, "Mai", "Main Stage", VenueDetailFragment.class);
        opens(activity, search, "Programm", "Programme change", NewsDetailFragment.class);
        opens(activity, search, "Pric", "Prices", InfoDetailFragment.class);

        // A tag opens the performers that carry it.
        search.layout.editSearch.setText("Tal");
        List<String> texts = Screens.await(activity, "talk");
        assertTrue(texts.toString(), texts.indexOf("Talk Tent") < texts.indexOf("talk"));
        Screens.click(activity, "talk");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof PerformersFragment);
        texts = Screens.await(activity, "Dr. Placeholder");
        assertTrue(texts.toString(), texts.contains("Dr. Placeholder") && !texts.contains("Voice Lab"));
    }

    private static void opens(MainActivity activity, SearchFragment search, String query, String result, Class<?> detail) {
        search.layout.editSearch.setText(query);
        List<String> texts = Screens.await(activity, result);
        Screens.click(activity, result);
        assertTrue(String.valueOf(activity.getCurrentFragment()), detail.isInstance(activity.getCurrentFragment()));
        activity.onBackPressed();
        Screens.settle();
    }

    private static List<String> shown(List<String> texts, String... only) {
        List<String> shown = new java.util.ArrayList<>(texts);
        shown.retainAll(List.of(only));
        return shown;
    }
}
