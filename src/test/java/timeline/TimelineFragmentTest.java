package timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsTheDaysAndSwitchesBetweenGridAndList() {
        MainActivity activity = Screens.main();
        TimelineFragment timeline = (TimelineFragment) Screens.tab(activity, 1);
        List<String> texts = Screens.await(activity, "Sat, July 17");
        assertTrue(texts.toString(), texts.containsAll(List.of("Thu, July 15", "Fri, July 16", "Sat, July 17")));
        // The sample's days lie after the test's clock, so the first day is the current one.
        TabLayout tabs = timeline.layout.getDaysTabLayout();
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());

        assertTrue(String.valueOf(timeline.fragNavController.getCurrentFrag()), timeline.fragNavController.getCurrentFrag() instanceof app.schedule.ScheduleFragment);
        timeline.layout.displayTypeButton.performClick();
        Screens.settle();
        assertTrue(String.valueOf(timeline.fragNavController.getCurrentFrag()), timeline.fragNavController.getCurrentFrag() instanceof app.schedule2.ScheduleFragment);
        timeline.layout.displayTypeButton.performClick();
        Screens.settle();
        assertTrue(timeline.fragNavController.getCurrentFrag() instanceof app.schedule.ScheduleFragment);
    }
}
