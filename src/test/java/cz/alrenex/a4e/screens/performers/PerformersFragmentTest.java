/*
 * Drives the performers screen under Robolectric, either as tab 3 of the main activity or hosted
 * alone with a chosen mode and tag list. It checks the names, the letter index beside the list, a
 * group's member list and the tag filter screen by reading the texts on screen. Each test builds
 * its own activity through the Screens helpers. After each test the Koin context is stopped, so
 * the next test's app starts a fresh one. The tall default screen lays out the whole list, while
 * one test uses a shorter screen so that scrolling matters.
 */
package cz.alrenex.a4e.screens.performers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import performers.tags.TagsFilterFragment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PerformersFragmentTest {

    /**
     * Alphabetical, so comparing it with performersShown checks both which names appear and their
     * order on screen.
     */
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
        // The failure message carries every text on screen, which shows what the list held
        // instead.
        assertEquals(Screens.texts(activity).toString(), PERFORMERS, performersShown(activity));
    }

    @Test
    public void aTagFilterNarrowsTheList() {
        // RegularMode(false) with the single tag "workshop"; of the six performers only Drum
        // Circle Demo and Voice Lab remain.
        FragmentActivity activity = Screens.host(PerformersFragment.factory.newInstance(
                new PerformersScreenMode.RegularMode(false), List.of("workshop")));
        Screens.await(activity, "Voice Lab");
        assertEquals(Screens.texts(activity).toString(), List.of("Drum Circle Demo", "Voice Lab"), performersShown(activity));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aGroupOpensItsMembersAndTheLetterIndexFollowsTheList() {
        MainActivity activity = Screens.main();
        PerformersFragment performers = (PerformersFragment) Screens.tab(activity, 3);
        Screens.await(activity, "Concert");
        // One letter per distinct initial: Dr. Placeholder and Drum Circle Demo give D, Sample
        // Quartet gives S, Test Pattern and The Example Band give T, and Voice Lab gives V.
        assertEquals(List.of("D", "S", "T", "V"), letters(performers));

        Screens.click(activity, "Concert");
        PerformersFragment group = (PerformersFragment) activity.getCurrentFragment();
        assertTrue(String.valueOf(group.getScreenMode()), group.getScreenMode() instanceof PerformersScreenMode.GroupMode);
        Screens.await(activity, "The Example Band");
        assertEquals(List.of("Sample Quartet", "Test Pattern", "The Example Band"), performersShown(activity));
        // The group's own index holds only its members' initials.
        assertEquals(List.of("S", "T"), letters(group));

        activity.onBackPressed();
        Screens.settle();
        // Back on the full list, Voice Lab lies below the shorter screen's edge.
        assertFalse(Screens.texts(activity).contains("Voice Lab"));
        // Child 3 is the V cell, since the index reads D, S, T, V.
        View letterV = performers.layout.fastScrollerView.getChildAt(3);
        // A down touch at x 1, one pixel inside the V cell's top, makes the index scroll the list
        // to the V names.
        performers.layout.fastScrollerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, letterV.getTop() + 1, 0));
        List<String> texts = Screens.await(activity, "Voice Lab");
        assertTrue(texts.toString(), texts.contains("Voice Lab"));
    }

    @Test
    public void theTagFilterScreenAppliesAndResetsAndAChipRemovesItsTag() {
        MainActivity activity = Screens.main();
        PerformersFragment performers = (PerformersFragment) Screens.tab(activity, 3);
        Screens.await(activity, "Voice Lab");
        performers.layout.filterButton.performClick();
        Screens.settle();
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof TagsFilterFragment);
        // The filter screen shows other texts too, so retainAll trims the list to the tag names
        // and keeps their on-screen order.
        List<String> tags = new ArrayList<>(Screens.await(activity, "workshop"));
        tags.retainAll(List.of("electronic", "jazz", "rock", "talk", "workshop"));
        assertEquals(List.of("electronic", "jazz", "rock", "talk", "workshop"), tags);

        Screens.click(activity, "jazz");
        Screens.click(activity, "rock");
        // Apply returns to the same PerformersFragment instance, not a new one.
        Screens.click(activity, "Apply");
        assertEquals(performers, activity.getCurrentFragment());
        Screens.await(activity, "rock");
        // With jazz and rock chosen, a performer carrying either tag is kept, which gives two
        // names.
        assertEquals(List.of("Sample Quartet", "The Example Band"), performersShown(activity));

        // Clicking the rock chip drops that tag, leaving only jazz and so only Sample Quartet.
        Screens.click(activity, "rock");
        assertEquals(List.of("Sample Quartet"), performersShown(activity));

        performers.layout.filterButton.performClick();
        Screens.settle();
        // Reset clears the chosen tags, and Apply then restores all six names.
        Screens.click(activity, "Reset");
        Screens.click(activity, "Apply");
        Screens.await(activity, "Voice Lab");
        assertEquals(PERFORMERS, performersShown(activity));
    }

    /**
     * Reads the fast scroller's cells in order; each child is cast to TextView, so any other kind
     * of child would throw.
     */
    private static List<String> letters(PerformersFragment fragment) {
        ViewGroup index = fragment.layout.fastScrollerView;
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < index.getChildCount(); i++) {
            letters.add(((TextView) index.getChildAt(i)).getText().toString());
        }
        return letters;
    }

    /**
     * retainAll keeps screen order and repeats, so a name shown twice would appear twice in the
     * result.
     */
    private static List<String> performersShown(android.app.Activity activity) {
        List<String> shown = new ArrayList<>(Screens.texts(activity));
        shown.retainAll(PERFORMERS);
        return shown;
    }
}
