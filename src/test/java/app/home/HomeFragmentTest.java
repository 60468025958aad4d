/*
 * Robolectric tests of the home screen, each started through Screens.main and driven by waiting
 * for, finding and clicking visible texts. Together they cover the news, the sign-in prompt, what
 * is on now, my program, followed programs and the highlights carousel. Tests that change shared
 * state undo it in finally blocks: likes, followed programs, the signed-in user and Firestore
 * documents. Started activities are read back from Robolectric's record of started intents. After
 * each test the global Koin context is stopped.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ToggleState;
import app.highlights.StoriesFragment;
import app.myprogram.MyProgramFragment;
import app.privolor.PrivoLorFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import garleza.GarleZaFragment;
import lorbelor.LorbeLorFragment;
import news.detail.NewsDetailFragment;
import timeline.TimelineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

/**
 * The tall screen makes the home list lay out more of its sections at once, so their texts can be
 * found without scrolling.
 */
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
        // A news item that exists in the data must not be shown on the home screen.
        assertTrue(texts.toString(), !texts.contains("Internal note"));

        Screens.click(activity, "Programme change");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsDetailFragment);
    }

    /**
     * Robolectric also instruments the app.home classes for this test, which lets them pick up the
     * clock time set below.
     */
    @Test
    @Config(instrumentedPackages = "app.home")
    public void showsWhatIsHappeningNowAndMyProgramAndOpensThem() {
        // The home screen takes the time from the test's clock: during the first concert.
        SystemClock.setCurrentTimeMillis(Instant.parse("2027-07-15T16:30:00Z").toEpochMilli());
        MainActivity activity = Screens.main();
        List<String> texts = Screens.await(activity, "Concert: The Example Band");
        assertTrue(texts.toString(), texts.contains("Now"));
        // Only the concert running at 16:30 counts as now, and the My program section stays hidden
        // while nothing is liked.
        assertTrue(texts.toString(), !texts.contains("Concert: Sample Quartet") && !texts.contains("My program"));
        Screens.click(activity, "Concert: The Example Band");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof LorbeLorFragment);
        back(activity);
        Screens.click(activity, "Timeline");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof TimelineFragment);
        back(activity);

        // Liking the current concert makes the My program section appear. The finally block clicks
        // the like button again to unlike it, so later tests start with an empty program.
        Screens.likeButton(activity, "Concert: The Example Band").performClick();
        texts = Screens.await(activity, "My program");
        try {
            Screens.click(activity, "Show more");
            assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof MyProgramFragment);
            back(activity);
        } finally {
            Screens.likeButton(activity, "Concert: The Example Band").performClick();
            Screens.settle();
        }
        assertTrue(!Screens.texts(activity).contains("My program"));
    }

    @Test
    public void aSignedInUserSeesTheFollowedProgramsAndOpensThem() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A non-anonymous user is needed before the followed programs replace the sign-in prompt.
        auth.signInWithCustomToken("t2-home-user");
        FirebaseFirestore.getInstance().collection("userPrograms").document("t2-friend")
                .set(Map.of("likedSessionsIds", List.of("s1"), "isPublic", true, "name", "Friend of t2"));
        try {
            MainActivity activity = Screens.main();
            ProgramRepository programs = KoinJavaComponent.get(ProgramRepository.class);
            // subscribe starts the follow, and the friend's name showing up on home proves it
            // reached the screen.
            programs.startFollowing("t2-friend").subscribe();
            List<String> texts = Screens.await(activity, "Friend of t2");
            assertTrue(texts.toString(), texts.contains("Friend of t2") && !texts.contains("Sign in"));
            Screens.click(activity, "Friend of t2");
            assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof GarleZaFragment);
            back(activity);
            Screens.click(activity, "Show more");
            assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof PrivoLorFragment);
            // Unfollow while the activity is still alive, then settle, before the document itself
            // is deleted.
            programs.stopFollowing("t2-friend").subscribe();
            Screens.settle();
        } finally {
            FirebaseFirestore.getInstance().collection("userPrograms").document("t2-friend").delete();
            auth.signOut();
            // Ends on an anonymous user, the same state the other tests leave behind.
            auth.signInAnonymously();
        }
    }

    @Test
    public void aHighlightOpensTheStoriesFromItAndNoneOpensByItselfWhileTheToggleIsOff() {
        MainActivity activity = Screens.main();
        Screens.await(activity, "Programme change");
        // With the toggle off, starting the screen alone opens no stories.
        assertEquals(List.of(), storiesOpened(activity));
        HomeFragment home = (HomeFragment) activity.getCurrentFragment();
        // The highlights carousel is the first child of the home list.
        RecyclerView carousel = (RecyclerView) home.layout.recyclerView.getChildAt(0);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the carousel is scrolled first.
        carousel.scrollToPosition(1);
        Screens.settle();
        clickable(carousel.findViewHolderForAdapterPosition(1).itemView).performClick();
        Screens.settle();
        // Position 1 of the carousel is highlight h2, and only the click opened the stories
        // screen.
        assertEquals(List.of("h2"), storiesOpened(activity));
    }

    @Test
    public void withTheToggleOnTheFirstHighlightOpensByItselfOnce() {
        // What the app's DisabledDefinition binds, turned on.
        Module toggleOn = new Module(false, true);
        toggleOn.getDefinitions().add(new BeanDefinition<>(toggleOn.getRootScope(), Reflection.getOrCreateKotlinClass(ToggleState.class),
                null, (scope, parameters) -> ToggleState.ENABLED, Kind.Single, List.of(), toggleOn.makeOptions(false, true), new Properties()));
        // It is loaded before Screens.main so that the home screen resolves the enabled toggle.
        GlobalContext.INSTANCE.get().loadModules(List.of(toggleOn), false);

        MainActivity activity = Screens.main();
        Screens.await(activity, "Programme change");
        assertEquals(List.of("h1"), storiesOpened(activity));
        // A second start of the screen must not open the first highlight again; the automatic
        // opening happens only once.
        activity.finish();
        activity = Screens.main();
        Screens.await(activity, "Programme change");
        assertEquals(List.of(), storiesOpened(activity));
    }

    /**
     * Settling after the back press makes the previous screen current before the next click looks
     * for its texts.
     */
    private static void back(MainActivity activity) {
        activity.onBackPressed();
        Screens.settle();
    }

    /** The highlights that the screen opened in the stories screen, in order. */
    private static List<String> storiesOpened(MainActivity activity) {
        // Drains every started intent, so a later call sees only activities started after this
        // one. Only intents that host StoriesFragment count, and each one adds its
        // selected_highlight_id.
        List<String> opened = new ArrayList<>();
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            if (StoriesFragment.class.getName().equals(intent.getStringExtra("fragment_name"))) {
                opened.add(intent.getBundleExtra("fragment_arguments").getString("selected_highlight_id"));
            }
        }
        return opened;
    }

    private static View clickable(View view) {
        // Walks down through first children until it reaches a view with a click listener or a
        // view that is not a group. If it finds no listener, it returns that leaf.
        while (!view.hasOnClickListeners() && view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view;
    }
}
