/*
 * Tests the main screen's bottom tabs, its deep links, its handling of a later intent and its
 * notification permission request. openMain marks the data as cached, routes the intent through
 * the router, builds MainActivity from the intent the router started and idles the main looper, so
 * each screen is opened the way a launcher or link would open it. shownFragment asserts that
 * exactly one fragment is visible and that it is the activity's current fragment. shows searches
 * the shown text views, and await polls a condition while idling and sleeping, because data
 * arrives from Rx io threads. Koin is stopped after each test.
 */
package cz.alrenex.a4e.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.friends.program.FriendSharedProgramFragment;
import app.home.HomeFragment;
import app.menu.MoreMenuFragment;
import app.myprogram.MyProgramFragment;
import app.sessiondetail.SessionDetailFragment;

import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.screens.RouterActivity;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.performers.PerformersFragment;

import garleza.GarleZaFragment;
import io.reactivex.observers.TestObserver;
import lorbelor.LorbeLorFragment;
import news.detail.NewsDetailFragment;
import search.SearchFragment;
import timeline.TimelineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void fiveTabsInOrderEachShowingItsFragment() {
        MainActivity main = openMain(launchIntent());
        BottomNavigationView navigation = main.getBottomNavigationView();
        Menu menu = navigation.getMenu();
        List<String> titles = new ArrayList<>();
        // Collects the menu titles in menu order to check the tab order.
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(List.of("Home", "Timeline", "Search", "Performers", "More"), titles);

        List<Class<?>> screens = List.of(HomeFragment.class, TimelineFragment.class, SearchFragment.class,
                PerformersFragment.class, MoreMenuFragment.class);
        for (int i = 0; i < screens.size(); i++) {
            // Selects each tab by its menu item id, then idles so the fragment transaction is
            // committed before the visible fragment is checked.
            navigation.setSelectedItemId(menu.getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens.get(i), shownFragment(main).getClass());
            assertEquals(menu.getItem(i).getItemId(), navigation.getSelectedItemId());
        }
    }

    @Test
    public void switchingTabsKeepsEachStackAndReselectingGoesBackToTheRoot() {
        // A performer link opens the performer on the Home tab's stack.
        MainActivity main = openMain(view("https://festival.example/performers/p1"));
        BottomNavigationView navigation = main.getBottomNavigationView();
        // A performers link opens the performer fragment, which is then the shown fragment.
        Fragment performer = shownFragment(main);
        assertEquals(LorbeLorFragment.class, performer.getClass());

        select(navigation, "Search");
        assertEquals(SearchFragment.class, shownFragment(main).getClass());
        select(navigation, "Home");
        // Returning to Home shows the very same performer instance, so the tab's stack was kept
        // rather than rebuilt.
        assertSame(performer, shownFragment(main));

        // Selecting the already selected Home tab again goes back to the tab's root, removing or
        // detaching the performer.
        select(navigation, "Home");
        assertEquals(HomeFragment.class, shownFragment(main).getClass());
        assertTrue(performer.isRemoving() || !performer.isAdded());
    }

    @Test
    public void deepLinksOpenTheirDetails() throws InterruptedException {
        MainActivity session = openMain(view("https://festival.example/sessions/s1"));
        assertEquals(SessionDetailFragment.class, shownFragment(session).getClass());
        // The details load asynchronously, so the test waits for their sample-data text, not only
        // for the fragment class.
        await(() -> shows(session, "Concert: The Example Band"));

        MainActivity performer = openMain(view("https://festival.example/performers/p1"));
        assertEquals(LorbeLorFragment.class, shownFragment(performer).getClass());
        await(() -> shows(performer, "The Example Band"));

        MainActivity news = openMain(view("https://festival.example/news/n1"));
        assertEquals(NewsDetailFragment.class, shownFragment(news).getClass());
        await(() -> shows(news, "Gates are opening"));
    }

    @Test
    public void aLinkFromOutsideReachesTheRouterAndTheRunningMainScreenShowsIt() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Both a news path and a programs path, opened as browsable view intents, must resolve to
        // the router through the manifest.
        for (String url : List.of("https://festival.example/news/n1", "https://festival.example/programs/u1")) {
            ResolveInfo resolved = context.getPackageManager().resolveActivity(view(url).addCategory(Intent.CATEGORY_BROWSABLE), 0);
            assertEquals(RouterActivity.class.getName(), resolved.activityInfo.name);
        }

        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class, route(launchIntent())).setup().visible();
        // The Friends' programs text only marks that the main screen's Home content has loaded.
        await(() -> shows(running.get(), "Friends' programs"));
        // One main screen in its task: Android hands the router's next intent to the running one.
        Intent next = route(view("https://festival.example/news/n1"));
        // Because the main screen is singleTask, Android hands the next intent to the running
        // instance instead of creating a new one. running.newIntent simulates that delivery.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, context.getPackageManager().resolveActivity(next, 0).activityInfo.launchMode);
        running.newIntent(next);
        await(() -> shows(running.get(), "Gates are opening"));
        assertEquals(NewsDetailFragment.class, shownFragment(running.get()).getClass());
        // Back from the news detail returns to the Home content that was showing before.
        running.get().onBackPressed();
        await(() -> shows(running.get(), "Friends' programs"));
    }

    @Test
    public void anUnknownProgramLinkSaysTheLinkIsInvalid() throws InterruptedException {
        // A random id means no program in the data matches, so the link cannot resolve. The screen
        // shows the invalid-link message and stays on Home.
        MainActivity main = openMain(view("https://festival.example/programs/nobody-" + UUID.randomUUID()));
        await(() -> shows(main, "This link is not valid."));
        assertEquals(HomeFragment.class, shownFragment(main).getClass());
    }

    @Test
    public void programLinksOpenMyProgramANewFriendsProgramOrTheFollowedOne() throws InterruptedException {
        // Granted, so that the screens start nothing but what the links open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The program owner's id below is read back from the signed-in user, not taken from the
        // token.
        auth.signInWithCustomToken("t1-programs-" + UUID.randomUUID());
        try {
            String me = auth.getCurrentUser().getUid();
            String friend = "t1-friend-" + UUID.randomUUID();
            // Writes the user's own program and a public program for the friend, so each kind of
            // program link has a document to find.
            FirebaseFirestore.getInstance().collection("userPrograms").document(me).set(Map.of("likedSessionsIds", List.of("s1")));
            FirebaseFirestore.getInstance().collection("userPrograms").document(friend)
                    .set(Map.of("likedSessionsIds", List.of("s2"), "isPublic", true, "name", "Friend"));

            // A programs link carrying the user's own id opens My program inside the main screen.
            MainActivity mine = openMain(view("https://festival.example/programs/" + me));
            await(() -> mine.getCurrentFragment() instanceof MyProgramFragment);

            MainActivity notFollowed = openMain(view("https://festival.example/programs/" + friend));
            // A one-element array lets the lambda store the started intent for the asserts below.
            Intent[] started = new Intent[1];
            await(() -> (started[0] = shadowOf(notFollowed).getNextStartedActivity()) != null);
            // For a friend who is not followed yet, the main screen starts a FragmentActivity that
            // hosts the shared-program fragment with the friend's id as its program_id argument.
            assertEquals(FragmentActivity.class.getName(), started[0].getComponent().getClassName());
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, started[0]).setup().get();
            assertEquals(FriendSharedProgramFragment.class, host.getCurrentFragment().getClass());
            assertEquals(friend, host.getCurrentFragment().getArguments().getString("program_id"));

            // test() subscribes to the follow call. The next open must wait for it to complete so
            // that the friend counts as followed.
            TestObserver<Void> follow = KoinJavaComponent.get(ProgramRepository.class).startFollowing(friend).test();
            await(() -> follow.completions() == 1);
            MainActivity followed = openMain(view("https://festival.example/programs/" + friend));
            // A followed friend's link opens its fragment inside the main screen and starts no
            // other activity.
            await(() -> followed.getCurrentFragment() instanceof GarleZaFragment);
            assertNull(shadowOf(followed).getNextStartedActivity());
        } finally {
            // Signing back in anonymously leaves auth as the tests that follow expect it.
            auth.signOut();
            auth.signInAnonymously();
        }
    }

    @Test
    public void asksForTheNotificationPermission() {
        MainActivity main = openMain(launchIntent());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        // Without the permission granted, the first open requests POST_NOTIFICATIONS and nothing
        // else.
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(request.requestedPermissions));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once the permission is granted, a new main screen makes no request.
        assertNull(shadowOf(openMain(launchIntent())).getLastRequestedPermission());
    }

    private static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** The main screen as the launcher opens it once the data is cached. */
    private static MainActivity openMain(Intent intent) {
        // route marks the data as cached first, so the router goes to the main screen rather than
        // the download.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, route(intent)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** What the router starts for the intent once the data is cached. */
    private static Intent route(Intent intent) {
        // With the data cached and the age gate left at its default, the router starts the main
        // screen directly.
        KoinJavaComponent.get(DataDownloader.class).setDataCached(true);
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        // Returns the single intent the router started; the router's other effects are not checked
        // here.
        return shadowOf(router).getNextStartedActivity();
    }

    private static void select(BottomNavigationView navigation, String title) {
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // getTitle returns a CharSequence, hence contentEquals. A title that is not found
            // selects nothing and fails no assertion here.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                navigation.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        // Idles so the tab change's fragment transaction is applied before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one fragment that the main screen's container shows. */
    private static Fragment shownFragment(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // A second visible fragment fails the test, so only one fragment of the container
                // may be shown at a time.
                assertNull("two fragments shown", shown);
                shown = fragment;
            }
        }
        assertNotNull(shown);
        // The visible fragment must also be the one the activity reports as current.
        assertSame(main.getCurrentFragment(), shown);
        return shown;
    }

    private static boolean shows(MainActivity main, String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // Stops at any view that is not shown, so matching text in hidden parts of the tree does
        // not count.
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Idles the main looper while work on Rx's io threads comes back to it. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition after each idle and gives up after 200 rounds of 20 ms, about 4
        // seconds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the screen did not show it");
    }
}
