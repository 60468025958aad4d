package search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import lorbelor.LorbeLorFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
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
}
