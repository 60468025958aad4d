/*
 * Robolectric tests of the settings screen, reached from the main screen through More then
 * Settings. Each test builds a fresh MainActivity, finds the spinners by walking the window's view
 * tree, drives them through pick, then checks the stored preferences, the push topics, the shown
 * texts or the intents that the rows start. The sign-in test restores an anonymous session in its
 * finally block, so that later tests see the anonymous state again.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The qualifiers give every test the same 360 by 640 dp screen at xhdpi density.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsFragmentTest {

    @After
    public void stopKoin() {
        // Stops the global Koin context after each test, so that the next test's app start can
        // register it anew.
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    private static MainActivity openSettings() {
        MainActivity activity = Screens.main();
        Screens.click(activity, "More");
        Screens.click(activity, "Settings");
        return activity;
    }

    private static SharedPreferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the app's default preference file, named after the package plus _preferences,
        // where the settings screen stores its values.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The settings' spinners, top to bottom: the language, then the reminder interval. */
    private static List<Spinner> spinners(View view, List<Spinner> found) {
        // Depth-first walk in child order, so the spinners come out in the order they sit in the
        // layout tree; hidden views are walked too.
        if (view instanceof Spinner) {
            found.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // String.valueOf turns each adapter item into text, whatever its type, for comparison
            // with the expected lists.
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    /** Picks the item as the drop-down does, and lets the spinner report it. */
    private static void pick(Spinner spinner, String item) {
        spinner.setSelection(items(spinner).indexOf(item));
        // The listener is called directly, so the fragment's handler runs now with the new
        // position, its view and its id.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(),
                spinner.getSelectedItemPosition(), spinner.getSelectedItemId());
        // Settling lets any work the selection starts, such as storing or reloading, finish before
        // the test checks it.
        Screens.settle();
    }

    @Test
    public void settingsShowTheLanguagesAndStoreTheReminderInterval() {
        MainActivity activity = openSettings();
        List<Spinner> spinners = spinners(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(2, spinners.size());
        Spinner language = spinners.get(0);
        Spinner interval = spinners.get(1);
        assertEquals(List.of("Čeština", "English"), items(language));
        assertEquals("English", language.getSelectedItem());
        assertEquals(List.of("5", "15", "30", "60"), items(interval));
        assertEquals("15", String.valueOf(interval.getSelectedItem()));
        assertTrue(Screens.texts(activity).containsAll(List.of("Notification settings", "Privacy policy")));
        // Anonymous: no account row.
        assertNull(Screens.find(activity, "Delete account"));

        pick(interval, "30");

        // -1 is the fallback when the key is absent, so a missing write fails the check instead of
        // matching a default.
        assertEquals(30, preferences().getInt("notifications_interval", -1));
        // The spinners are found again, so the check reads the spinner on screen after the settle,
        // not the reference held from before.
        assertEquals("30", String.valueOf(spinners(activity.getWindow().getDecorView(), new ArrayList<>()).get(1).getSelectedItem()));
    }

    @Test
    public void changingTheLanguageStoresItMovesThePushTopicAndReloadsTheScreens() {
        MainActivity activity = Screens.main();
        // Waits for the English news item first, so the later check can see it replaced by the
        // Czech one.
        assertTrue(Screens.await(activity, "Programme change").contains("Programme change"));
        Screens.click(activity, "More");
        Screens.click(activity, "Settings");
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("en"));
        Spinner language = spinners(activity.getWindow().getDecorView(), new ArrayList<>()).get(0);

        pick(language, "Čeština");

        // The chosen language is stored as its code, cs for Čeština.
        assertEquals("cs", preferences().getString("chosen_language", null));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("cs"));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("en"));
        assertEquals("Čeština", spinners(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).getSelectedItem());
        // The Home tab, which showed the English news, now shows the Czech ones.
        Screens.tab(activity, 0);
        List<String> texts = Screens.await(activity, "Změna programu");
        assertTrue(texts.toString(), texts.contains("Změna programu") && !texts.contains("Programme change"));
    }

    @Test
    public void theRowsOpenTheSystemsNotificationSettingsAndThePrivacyPolicyInACustomTab() {
        MainActivity activity = openSettings();

        Screens.click(activity, "Notification settings");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The notification row must open the system's app-notification settings for this package.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));

        Screens.click(activity, "Privacy policy");
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://www.organizer.example/cs/zasady-zpracovani-osobnich-udaju/index.html", policy.getDataString());
        // The session extra marks a Custom Tabs intent, which tells it apart from a plain browser
        // intent with the same action.
        assertTrue(policy.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void aSignedInUserGetsTheAccountRowOfTheBoundUseCase() {
        // The bound GetDeleteAccountTypeUseCase sends a signed-in user to the account web page.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCustomToken("t4-settings-user");
        try {
            MainActivity activity = openSettings();
            assertNull(Screens.find(activity, "Delete account"));

            Screens.click(activity, "Manage account");

            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://festival.example/account", page.getDataString());
        } finally {
            // Signs out and back in anonymously even when an assertion fails, restoring the state
            // the other tests expect.
            auth.signOut();
            auth.signInAnonymously();
        }
    }
}
