/*
 * Tests the age gate screen, with the feature flag bound to ENABLED before each test and Koin
 * stopped after it. openGate reaches the gate the way the launcher does: a launch intent carrying
 * a session link goes through the router, and the intent the router starts is used to build the
 * gate, so the gate sees the router's extras. click looks up a text view by its text, requires it
 * to be shown, clicks it and idles the main looper so the resulting start and finish get recorded.
 * Confirming must store the verification and route again with the link. Denying must open a
 * browser view intent and leave the user unverified.
 */
package cz.alrenex.a4e.screens.agegating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.screens.RouterActivity;
import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;

import featureflag.FeatureFlag;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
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
public class AgeGatingActivityTest {

    /**
     * The same link goes onto the launch intent and is expected back on the intent the gate
     * starts, which checks that it survives the gate.
     */
    private final DeepLink link = new DeepLink.SessionLink("s1");

    @Before
    public void enableAgeGate() {
        // Overrides the app's FeatureFlag binding with a single that returns ENABLED, so the
        // router sends the unverified user to the gate.
        Module module = new Module(false, true);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(FeatureFlag.class), null, (scope, parameters) -> FeatureFlag.ENABLED,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), false);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void confirmStoresTheVerificationAndRoutesAgain() {
        AgeGatingActivity gate = openGate();
        click(gate, "I am 18 or older");

        // The verification is written to the settings repository that Koin provides, which is
        // where the rerouted router reads it.
        assertTrue(KoinJavaComponent.get(SettingsRepository.class).isAgeVerified());
        Intent again = shadowOf(gate).getNextStartedActivity();
        // The gate does not pick the next screen itself. It restarts the router and passes the
        // link along.
        assertEquals(RouterActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(link, again.getParcelableExtra("deeplink"));
        assertTrue(gate.isFinishing());

        // The router now lets the user past the gate.
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, again).setup().get();
        // With the age now verified and the data not yet cached, the second pass through the
        // router goes to the download screen.
        assertEquals(DataDownloaderActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void denyOpensTheUnderAgeAddressInABrowser() {
        AgeGatingActivity gate = openGate();
        click(gate, "I am under 18");

        assertFalse(KoinJavaComponent.get(SettingsRepository.class).isAgeVerified());
        Intent browser = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The user stays unverified after denying, so a later launch would send them through the
        // gate again.
        assertEquals(Uri.parse("https://festival.example/underage"), browser.getData());
        assertTrue(gate.isFinishing());
    }

    /** The gate as the launcher reaches it, with a deep link. */
    private AgeGatingActivity openGate() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtra("deeplink", link);
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, launch).setup().get();
        // With the flag on and the user unverified, the router's only started intent is the one
        // for the gate.
        Intent intent = shadowOf(router).getNextStartedActivity();
        AgeGatingActivity gate = Robolectric.buildActivity(AgeGatingActivity.class, intent).setup().get();
        // Idling runs the work the gate posted to the main looper during setup, before any button
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return gate;
    }

    private static void click(AgeGatingActivity gate, String text) {
        View button = find(gate.getWindow().getDecorView(), text);
        // isShown is true only when the view and all its ancestors are visible. The text doubles
        // as the failure message.
        assertTrue(text, button != null && button.isShown());
        button.performClick();
        // Lets the click's start and finish calls complete before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first text view whose text matches, in depth-first order. Unlike Screens.find it
     * ignores visibility, which is why click checks isShown itself.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
