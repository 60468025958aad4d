package app.home;

import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import news.detail.NewsDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomeFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsTheNewsAndTheSignInPromptAndOpensANewsItem() {
        MainActivity activity = Screens.main();
        List<String> texts = Screens.await(activity, "Programme change");
        assertTrue(texts.toString(), texts.contains("Programme change"));
        assertTrue(texts.toString(), texts.contains("Sign in"));
        assertTrue(texts.toString(), !texts.contains("Internal note"));

        Screens.click(activity, "Programme change");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsDetailFragment);
    }
}
