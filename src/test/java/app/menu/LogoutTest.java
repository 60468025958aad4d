/*
 * A Robolectric test that signs in a custom-token user, opens the More menu, logs out from it, and
 * checks that the app is left with no user or an anonymous one and shows Sign in again. The
 * Facebook SDK is started by hand first, and the finally block restores an anonymous user only if
 * the test left a different one.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogoutTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @Test
    public void logOutFromTheMoreMenuLeavesAnAnonymousUser() {
        // The Facebook SDK's own init provider (from its library manifest, not merged here) starts it on a device.
        com.facebook.FacebookSdk.setApplicationId("0");
        // The application id and client token are both set before sdkInitialize, because
        // sdkInitialize reads them.
        com.facebook.FacebookSdk.setClientToken("0");
        com.facebook.FacebookSdk.sdkInitialize(org.robolectric.RuntimeEnvironment.getApplication());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCustomToken("t4-logout-user");
        try {
            MainActivity activity = Screens.main();
            Screens.click(activity, "More");
            // While a user is signed in, the menu offers no Sign in item.
            assertFalse(Screens.texts(activity).contains("Sign in"));

            Screens.click(activity, "Log out");

            // Logging out may leave either no user at all or an anonymous one, so both count as
            // success.
            assertTrue(auth.getCurrentUser() == null || auth.getCurrentUser().isAnonymous());
            assertTrue(Screens.texts(activity).contains("Sign in"));
            assertFalse(Screens.texts(activity).contains("Log out"));
        } finally {
            // Restores only when something is off, so a run that passed stays anonymous without an
            // extra sign-out.
            if (auth.getCurrentUser() == null || !auth.getCurrentUser().isAnonymous()) {
                auth.signOut();
                auth.signInAnonymously();
            }
        }
    }
}
