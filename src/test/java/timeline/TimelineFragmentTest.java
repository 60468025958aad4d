/*
 * Robolectric tests of the timeline tab, index 1 of the main activity. They cover its day tabs,
 * the button that swaps a grid view (app.schedule) for a list view (app.schedule2) and back, the
 * Now button, and taps that open venues and sessions from either view. Grid taps use the
 * rectangles TimelineView records while drawing, so draw must run before bounds and tap.
 * ShadowTimestampNow makes Timestamp.now() follow the clock a test sets through SystemClock, and
 * the Now test relies on this to pick a current day.
 */
package timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.schedule.TimelineView;
import app.sessiondetail.SessionDetailFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystem;

import venuedetail.VenueDetailFragment;

import java.time.Instant;
import java.util.Date;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {

    @After
    public void stopKoin() {
        // Koin's global context would otherwise outlive this test and be seen by the next one.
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
        // One click of the display button swaps the grid for the list; a second click brings the
        // grid back.
        assertTrue(String.valueOf(timeline.fragNavController.getCurrentFrag()), timeline.fragNavController.getCurrentFrag() instanceof app.schedule2.ScheduleFragment);
        timeline.layout.displayTypeButton.performClick();
        Screens.settle();
        assertTrue(timeline.fragNavController.getCurrentFrag() instanceof app.schedule.ScheduleFragment);
    }

    /** Timestamp.now() reads the test's clock (SystemClock), which a test may set. */
    @Implements(className = "com.google.firebase.Timestamp$Companion", isInAndroidSdk = false)
    public static class ShadowTimestampNow {
        /**
         * now() is declared on Timestamp's Companion object, so the Companion is the class
         * shadowed. The test clock is read in milliseconds, which is what Date expects.
         */
        @Implementation
        protected Timestamp now() {
            return new Timestamp(new Date(ShadowSystem.currentTimeMillis()));
        }
    }

    /**
     * Robolectric applies shadows only to instrumented classes, and Timestamp is outside the
     * Android SDK, so it must be listed here for ShadowTimestampNow to replace now().
     */
    @Test
    @Config(instrumentedPackages = "com.google.firebase.Timestamp", shadows = ShadowTimestampNow.class)
    public void theNowButtonBringsBackTheCurrentDayFromADayChosenByItsTab() {
        // During the second day, which is then the current one.
        SystemClock.setCurrentTimeMillis(Instant.parse("2027-07-16T15:00:00Z").toEpochMilli());
        MainActivity activity = Screens.main();
        TimelineFragment timeline = (TimelineFragment) Screens.tab(activity, 1);
        Screens.await(activity, "Sat, July 17");
        TabLayout tabs = timeline.layout.getDaysTabLayout();
        // With the clock set inside the second day, the timeline opens on tab 1 and the grid holds
        // day d2.
        assertEquals(1, tabs.getSelectedTabPosition());
        TimelineView grid = Screens.view(timeline.getView(), TimelineView.class);
        assertEquals("d2", grid.getData().day.getId());

        tabs.getTabAt(2).select();
        Screens.settle();
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("d3", grid.getData().day.getId());
        draw(grid);
        Screens.click(activity, "Now");
        // Now moves both the tab selection and the grid from the chosen third day back to the
        // current one.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("d2", grid.getData().day.getId());
    }

    @Test
    public void theGridOpensAVenueAndASessionAndTheListOpensAndLikesASession() {
        MainActivity activity = Screens.main();
        TimelineFragment timeline = (TimelineFragment) Screens.tab(activity, 1);
        Screens.await(activity, "Sat, July 17");
        TimelineView grid = Screens.view(timeline.getView(), TimelineView.class);
        // Drawing fills venueBounds and sessionBounds; without it, bounds finds nothing and
        // throws.
        draw(grid);
        tap(grid, bounds(grid.venueBounds, "v1"));
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof VenueDetailFragment);
        activity.onBackPressed();
        Screens.settle();
        tap(grid, bounds(grid.sessionBounds, "s3"));
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof SessionDetailFragment);
        activity.onBackPressed();
        Screens.settle();

        timeline.layout.displayTypeButton.performClick();
        // The list is shown for the third day, where Joint Closing Concert appears and Concert:
        // The Example Band does not.
        timeline.layout.getDaysTabLayout().getTabAt(2).select();
        List<String> texts = Screens.await(activity, "Joint Closing Concert");
        assertTrue(texts.toString(), texts.contains("Joint Closing Concert"));
        assertTrue(texts.toString(), !texts.contains("Concert: The Example Band"));
        // Fetched from Koin; blockingFirst reads the first value that observeMyProgram emits after
        // each tap on the like button.
        ProgramRepository programs = org.koin.java.KoinJavaComponent.get(ProgramRepository.class);
        Screens.likeButton(activity, "Joint Closing Concert").performClick();
        Screens.settle();
        assertTrue(programs.observeMyProgram().blockingFirst().getLikedSessionsIds().contains("s8"));
        // A second tap on the same button takes s8 out of the liked ids again, so the button
        // toggles.
        Screens.likeButton(activity, "Joint Closing Concert").performClick();
        Screens.settle();
        assertTrue(!programs.observeMyProgram().blockingFirst().getLikedSessionsIds().contains("s8"));

        Screens.click(activity, "Joint Closing Concert");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof SessionDetailFragment);
    }

    /** Draws the grid once, as the screen would, which lays out its venues and sessions. */
    private static void draw(TimelineView grid) {
        // The bitmap matches the view's size. Bitmap.createBitmap throws if the grid has not been
        // laid out and its width or height is still zero.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        Screens.settle();
    }

    /**
     * Finds the rectangle recorded for an id. A SessionData key gives its session's id, and any
     * other key is cast to Venue. An id that was never drawn fails the test, with the drawn keys
     * listed.
     */
    private static Rect bounds(Map<?, Rect> drawn, String id) {
        for (Map.Entry<?, Rect> entry : drawn.entrySet()) {
            Object key = entry.getKey();
            String keyId = key instanceof SessionData ? ((SessionData) key).getSession().getId() : ((cz.alrenex.a4e.model.Venue) key).getId();
            if (keyId.equals(id)) {
                return entry.getValue();
            }
        }
        throw new AssertionError(id + " not drawn in " + drawn.keySet());
    }

    private static void tap(TimelineView grid, Rect bounds) {
        // The recorded rectangles are in the grid's content coordinates, while touch events use
        // view coordinates, so the current scroll is subtracted. For example, a centre at y 900
        // with scrollY 600 is touched at y 300.
        float x = bounds.exactCenterX() - grid.getScrollX();
        float y = bounds.exactCenterY() - grid.getScrollY();
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a short tap rather than a move or
        // a long press.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
    }
}
