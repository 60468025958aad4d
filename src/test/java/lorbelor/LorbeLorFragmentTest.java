package lorbelor;

import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class LorbeLorFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsThePerformersLinksAndSessions() {
        FragmentActivity activity = Screens.host(LorbeLorFragment.Companion.newInstance("p1"));
        List<String> texts = Screens.await(activity, "Instagram");
        // Its two sessions (s1 and s8), then its links: the web address and Instagram.
        assertTrue(texts.toString(), texts.containsAll(List.of("The Example Band", "Jul 15, 2027", "Jul 17, 2027",
                "Links", "https://p1.example/", "Instagram")));
    }
}
