package cz.alrenex.a4e.screens.performers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.reddit.indicatorfastscroll.FastScrollerView;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import performers.tags.TagsFilterFragment;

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

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aGroupOpensItsMembersAndTheLetterIndexScrollsToItsLetter() {
        MainActivity activity = Screens.main();
        PerformersFragment performers = (PerformersFragment) Screens.tab(activity, 3);
        Screens.await(activity, "Dr. Placeholder");
        Screens.click(activity, "Concert");
        PerformersFragment group = (PerformersFragment) activity.getCurrentFragment();
        assertEquals("Concert", group.getTitleText());
        Screens.await(activity, "The Example Band");
        assertEquals(Screens.texts(activity).toString(), List.of("Sample Quartet", "Test Pattern", "The Example Band"), performersShown(activity));
        activity.onBackPressed();
        Screens.settle();

        FastScrollerView index = performers.layout.getFastScrollerView();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < index.getChildCount(); i++) {
            letters.add(((TextView) index.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("D", "S", "T", "V"), letters);
        assertFalse(Screens.texts(activity).toString(), Screens.texts(activity).contains("Voice Lab"));
        View v = index.getChildAt(3);
        long time = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, v.getLeft() + 1, (v.getTop() + v.getBottom()) / 2f, 0));
        Screens.settle();
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Voice Lab"));
    }

    @Test
    public void theFilterScreenAppliesOrResetsTheChosenTagsAndAChipRemovesItsTag() {
        MainActivity activity = Screens.main();
        PerformersFragment performers = (PerformersFragment) Screens.tab(activity, 3);
        Screens.await(activity, "Voice Lab");
        performers.layout.filterButton.performClick();
        Screens.settle();
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof TagsFilterFragment);
        List<String> texts = Screens.await(activity, "workshop");
        assertEquals(texts.toString(), List.of("electronic", "jazz", "rock", "talk", "workshop"),
                texts.subList(texts.indexOf("electronic"), texts.indexOf("workshop") + 1));
        Screens.click(activity, "jazz");
        Screens.click(activity, "rock");
        Screens.click(activity, "Apply");
        Screens.await(activity, "Sample Quartet");
        assertEquals(List.of("Sample Quartet", "The Example Band"), performersShown(activity));

        Screens.click(activity, "rock");
        assertEquals(List.of("Sample Quartet"), performersShown(activity));

        performers.layout.filterButton.performClick();
        Screens.settle();
        Screens.click(activity, "Reset");
        Screens.click(activity, "Apply");
        Screens.await(activity, "Voice Lab");
        assertEquals(PERFORMERS, performersShown(activity));
    }

    private static List<String> performersShown(android.app.Activity activity) {
        List<String> shown = new ArrayList<>(Screens.texts(activity));
        shown.retainAll(PERFORMERS);
        return shown;
    }
}
