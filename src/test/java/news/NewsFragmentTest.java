package news;

import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import news.detail.NewsDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsTheListedNewsNewestFirstAndOpensOne() {
        FragmentActivity activity = Screens.host(NewsFragment.class, null);
        List<String> texts = Screens.await(activity, "Gates are opening");
        assertTrue(texts.toString(), texts.indexOf("Programme change") >= 0
                && texts.indexOf("Programme change") < texts.indexOf("Gates are opening"));
        assertTrue(texts.toString(), !texts.contains("Internal note"));

        Screens.click(activity, "Gates are opening");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsDetailFragment);
        texts = Screens.await(activity, "A description in English.");
        assertTrue(texts.toString(), texts.containsAll(List.of("Gates are opening", "A description in English.")));
    }
}
