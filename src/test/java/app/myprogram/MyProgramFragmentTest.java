/*
 * Robolectric tests of the My program screen, opened through Show more beside the home screen's My
 * program section. Each test signs in a fresh custom-token user and writes that user's liked
 * session ids to Firestore, and one test also moves a day and a session into the past. The tests
 * check the day tabs, the session order, which day is selected at start and the share link. The
 * @After method signs out, returns to an anonymous user and stops Koin, and changed Firestore
 * documents are restored in finally.
 */
package app.myprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MyProgramFragmentTest {

    @After
    public void stopKoin() {
        // Signing out first and then in anonymously leaves the next test with the same kind of
        // user every time.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void myProgramShowsTheSelectedDaysLikedSessionsByTimeAndSharesItsLink() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A random suffix gives each run its own uid, so its userPrograms document starts with
        // nothing left over from an earlier run.
        auth.signInWithCustomToken("t5-my-program-" + UUID.randomUUID());
        String uid = auth.getCurrentUser().getUid();
        // s2 (day 1, 18:00), s4 (day 2) and s3 (day 1, 12:00).
        FirebaseFirestore.getInstance().collection("userPrograms").document(uid)
                .set(Collections.singletonMap("likedSessionsIds", Arrays.asList("s2", "s4", "s3")));
        MainActivity activity = Screens.main();
        Screens.await(activity, "My program");
        // Picks the Show more that belongs to the My program section, because other sections have
        // one too.
        Screens.clickBeside(activity, "My program", "Show more");
        assertEquals(MyProgramFragment.class, activity.getCurrentFragment().getClass());

        // One tab for each day with liked sessions (days 1 and 2); the first day's sessions by time.
        List<String> texts = Screens.await(activity, "A Talk About Sound");
        TabLayout days = ((MyProgramFragment) activity.getCurrentFragment()).layout.getDaysTabLayout();
        assertEquals(2, days.getTabCount());
        assertEquals("Thu, July 15", String.valueOf(days.getTabAt(0).getText()));
        // Sessions are sorted by start time, so the 12:00 session's title comes before the 18:00
        // one.
        assertTrue(texts.toString(), texts.indexOf("A Talk About Sound") < texts.indexOf("Concert: Sample Quartet"));
        assertFalse(texts.contains("Concert: Test Pattern"));
        days.getTabAt(1).select();
        texts = Screens.await(activity, "Concert: Test Pattern");
        assertTrue(texts.toString(), texts.contains("Concert: Test Pattern") && !texts.contains("A Talk About Sound"));

        // Signed in, the toolbar's share button obtains the program's link and opens the share chooser.
        Screens.click(activity, "Share");
        // The share link is obtained asynchronously, so the loop settles up to 20 times until the
        // chooser has been started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        for (int i = 0; i < 20 && chooser == null; i++) {
            Screens.settle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share program", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is a link that ends with /programs/ followed by the signed-in user's
        // uid.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/programs/" + uid));
    }

    @Test
    public void opensOnTheNextDayOnceAnEarlierDayIsOver() {
        // Day 1 and its session s3 are moved to yesterday; days 2 (s4) and 3 (s8) are still to come.
        DocumentReference language = FirebaseFirestore.getInstance().collection("languages").document("en");
        DocumentReference day1 = language.collection("days").document("d1");
        DocumentReference s3 = language.collection("sessions").document("s3");
        // The original times are read first, so the finally block can write them back.
        Object from = day1.get().getResult().get("timeFrom");
        Object to = day1.get().getResult().get("timeTo");
        Object s3From = s3.get().getResult().get("timeFrom");
        // Times are in seconds. For example, with now = 1,000,000, day 1 runs from 827,200 to
        // 913,600, so it ended one day ago.
        long now = System.currentTimeMillis() / 1000;
        day1.update("timeFrom", new Timestamp(now - 2 * 86400, 0), "timeTo", new Timestamp(now - 86400, 0));
        // s3 starts one hour after the moved day begins, so it stays inside that day.
        s3.update("timeFrom", new Timestamp(now - 2 * 86400 + 3600, 0));
        try {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.signInWithCustomToken("t5-next-day-" + UUID.randomUUID());
            FirebaseFirestore.getInstance().collection("userPrograms").document(auth.getCurrentUser().getUid())
                    .set(Collections.singletonMap("likedSessionsIds", Arrays.asList("s3", "s4", "s8")));
            MainActivity activity = Screens.main();
            Screens.await(activity, "My program");
            Screens.clickBeside(activity, "My program", "Show more");
            List<String> texts = Screens.await(activity, "Concert: Test Pattern");
            TabLayout days = ((MyProgramFragment) activity.getCurrentFragment()).layout.getDaysTabLayout();
            // The day that is over keeps its tab, but the tab at index 1, day 2, is selected when
            // the screen opens.
            assertEquals(3, days.getTabCount());
            assertEquals(1, days.getSelectedTabPosition());
            assertFalse(texts.toString(), texts.contains("Joint Closing Concert"));
        } finally {
            // Writes back the saved values, even when an assertion fails.
            day1.update("timeFrom", from, "timeTo", to);
            s3.update("timeFrom", s3From);
        }
    }
}
