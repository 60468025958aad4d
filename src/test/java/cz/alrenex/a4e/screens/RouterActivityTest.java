/*
 * Tests which screen the router activity starts and which deep link it hands on, under
 * Robolectric. Each check builds a launch or view intent, runs the router through route() and
 * reads the one activity it started: its class name through nextScreen, or its "deeplink"
 * parcelable extra through deepLinkOf. The Koin graph is global state that the tests change,
 * either by binding the feature flag to ENABLED through enableAgeGate or by setting the
 * age-verified and data-cached values on the injected repositories. stopKoin clears that state
 * after each test. Within a test the assertions depend on the order of these changes.
 */
package cz.alrenex.a4e.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.screens.agegating.AgeGatingActivity;
import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import featureflag.FeatureFlag;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context after each test drops the flag binding and the changed
        // settings, so they do not carry into the next test.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void ageGateOnlyWhenTheFlagIsOnAndTheAgeIsNotVerified() {
        // The app's own binding leaves the gate off: an unverified user goes on to the download.
        assertEquals(DataDownloaderActivity.class.getName(), nextScreen(launchIntent()));

        // With the flag bound to ENABLED, the same unverified user now goes to the age gate
        // instead of the download.
        enableAgeGate();
        assertEquals(AgeGatingActivity.class.getName(), nextScreen(launchIntent()));

        // Marking the age as verified takes the user past the gate even with the flag on, so the
        // router needs both conditions before it shows the gate.
        KoinJavaComponent.get(SettingsRepository.class).setAgeVerified(true);
        assertEquals(DataDownloaderActivity.class.getName(), nextScreen(launchIntent()));
    }

    @Test
    public void dataDownloadUntilTheDataIsCachedThenTheMainScreen() {
        assertEquals(DataDownloaderActivity.class.getName(), nextScreen(launchIntent()));

        // Once the data is cached, the router skips the download and opens the main screen.
        KoinJavaComponent.get(DataDownloader.class).setDataCached(true);
        assertEquals(MainActivity.class.getName(), nextScreen(launchIntent()));
    }

    @Test
    public void passesTheDeepLinkOn() {
        // The link object put on the launch intent must come back equal from the started screen's
        // extras.
        DeepLink link = new DeepLink.PerformerLink("p1");
        assertEquals(link, deepLinkOf(launchIntent().putExtra("deeplink", link)));
        // A newsId extra (from a news notification) wins over the deeplink extra.
        assertEquals(new DeepLink.NewsLink("n1"), deepLinkOf(launchIntent().putExtra("newsId", "n1").putExtra("deeplink", link)));

        // For a view intent, the first path segment picks the link type (programs, news, sessions
        // or performers) and the second segment is its id. For example, a sessions path ending in
        // s1 gives SessionLink("s1").
        assertEquals(new DeepLink.ProgramLink("u1"), deepLinkOf(view("https://festival.example/programs/u1")));
        assertEquals(new DeepLink.NewsLink("n2"), deepLinkOf(view("https://festival.example/news/n2")));
        assertEquals(new DeepLink.SessionLink("s1"), deepLinkOf(view("https://festival.example/sessions/s1")));
        assertEquals(new DeepLink.PerformerLink("p2"), deepLinkOf(view("https://festival.example/performers/p2")));
        // An unknown first segment yields no link extra at all.
        assertNull(deepLinkOf(view("https://festival.example/venues/v1")));
        // A known segment with no id after it also yields no link.
        assertNull(deepLinkOf(view("https://festival.example/sessions")));

        // Each branch passes the link on: the age gate and the main screen too.
        enableAgeGate();
        // With the gate on and the user unverified, the gate screen still receives the link.
        assertEquals(link, deepLinkOf(launchIntent().putExtra("deeplink", link)));
        KoinJavaComponent.get(SettingsRepository.class).setAgeVerified(true);
        KoinJavaComponent.get(DataDownloader.class).setDataCached(true);
        // Once the user is verified and the data is cached, the router sends a parsed view link
        // straight to the main screen.
        Intent main = route(view("https://festival.example/sessions/s1"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(new DeepLink.SessionLink("s1"), main.getParcelableExtra("deeplink"));
    }

    private static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Starts the router with the intent; it starts one screen and finishes. */
    private static Intent route(Intent intent) {
        // setup() drives the activity through create, start and resume, so the router has already
        // made its choice when this returns.
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        assertTrue(router.isFinishing());
        // getNextStartedActivity removes the intent from the recorded queue. A second call
        // returning null therefore proves that exactly one screen was started.
        Intent next = shadowOf(router).getNextStartedActivity();
        assertNull(shadowOf(router).getNextStartedActivity());
        return next;
    }

    private static String nextScreen(Intent intent) {
        return route(intent).getComponent().getClassName();
    }

    private static DeepLink deepLinkOf(Intent intent) {
        return route(intent).getParcelableExtra("deeplink");
    }

    /** Binds the age gate flag to ENABLED over the App's binding. */
    private static void enableAgeGate() {
        // Builds a Koin module with a single FeatureFlag definition that always returns ENABLED.
        // Loading it into the running context makes it override the app's binding, as the gate
        // appearing afterwards shows.
        Module module = new Module(false, true);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(FeatureFlag.class), null, (scope, parameters) -> FeatureFlag.ENABLED,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        // Goes into the context the app has already started, so this must run inside a test before
        // stopKoin.
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), false);
    }
}
