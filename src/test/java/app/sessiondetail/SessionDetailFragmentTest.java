package app.sessiondetail;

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
public class SessionDetailFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsTheTitleTimeAndVenue() {
        FragmentActivity activity = Screens.host(SessionDetailFragment.companion.newInstance("s8"));
        List<String> texts = Screens.await(activity, "Main Stage");
        assertTrue(texts.toString(), texts.containsAll(List.of("Joint Closing Concert", "Jul 17, 2027", "19:00 - 20:30", "Main Stage")));
    }
}
