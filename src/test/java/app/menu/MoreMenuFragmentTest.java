package app.menu;

import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import news.NewsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsItsItemsAndOpensTheNews() {
        MainActivity activity = Screens.main();
        assertTrue(Screens.tab(activity, 4) instanceof MoreMenuFragment);
        List<String> texts = Screens.await(activity, "Partners");
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "Info", "Partners", "Settings", "Sign in")));

        Screens.click(activity, "News");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsFragment);
    }
}
