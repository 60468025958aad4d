package cz.alrenex.a4e.screens.performers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PerformersFragmentTest {

    private static final List<String> PERFORMERS = List.of("Dr. Placeholder", "Drum Circle Demo", "Sample Quartet",
            "Test Pattern", "The Example Band", "Voice Lab");

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsThePerformersByName() {
        MainActivity activity = Screens.main();
        assertTrue(Screens.tab(activity, 3) instanceof PerformersFragment);
        Screens.await(activity, "Voice Lab");
        assertEquals(Screens.texts(activity).toString(), PERFORMERS, performersShown(activity));
    }

    @Test
    public void aTagFilterNarrowsTheList() {
        FragmentActivity activity = Screens.host(PerformersFragment.factory.newInstance(
                new PerformersScreenMode.RegularMode(false), List.of("workshop")));
        Screens.await(activity, "Voice Lab");
        assertEquals(Screens.texts(activity).toString(), List.of("Drum Circle Demo", "Voice Lab"), performersShown(activity));
    }

    private static List<String> performersShown(android.app.Activity activity) {
        List<String> shown = new ArrayList<>(Screens.texts(activity));
        shown.retainAll(PERFORMERS);
        return shown;
    }
}
