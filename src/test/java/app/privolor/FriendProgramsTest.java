/*
 * Robolectric tests of friends' programs: following another user's public program, opening it,
 * deleting it from the list after a confirmation, and laying out a row with a very long name. They
 * also cover a shared program link that asks for sign-in before it offers Add or Discard. Each
 * friend program is written to Firestore under a random id by friendProgram. openLink goes through
 * the router, then the main screen, then the screen it starts. The @After method returns to an
 * anonymous user and stops Koin.
 */
package app.privolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.auth0.android.provider.AuthenticationActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.screens.RouterActivity;
import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import garleza.GarleZaFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class FriendProgramsTest {

    @After
    public void stopKoin() {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        GlobalContext.INSTANCE.stop();
    }

    /** Another user's public program, named name, that likes s1, under a new id. */
    private static String friendProgram(String name) {
        // A random id keeps each test's program apart from programs written earlier.
        String id = "friend-" + UUID.randomUUID();
        Map<String, Object> program = new HashMap<>();
        program.put("likedSessionsIds", Arrays.asList("s1"));
        program.put("isPublic", true);
        program.put("name", name);
        FirebaseFirestore.getInstance().collection("userPrograms").document(id).set(program);
        return id;
    }

    @Test
    public void friendsProgramsListOpensOneAndDeletesOneAfterConfirming() {
        FirebaseAuth.getInstance().signInWithCustomToken("t5-friends-" + UUID.randomUUID());
        String id = friendProgram("Friend Anna");
        // Following starts before the main screen, so home already lists the program when it
        // opens.
        KoinJavaComponent.get(ProgramRepository.class).startFollowing(id).subscribe();
        MainActivity activity = Screens.main();
        Screens.await(activity, "Friend Anna");
        // Home's "Friends' programs" section opens the list.
        Screens.clickBeside(activity, "Friends' programs", "Show more");
        assertEquals(PrivoLorFragment.class, activity.getCurrentFragment().getClass());
        Screens.click(activity, "Friend Anna");
        assertEquals(GarleZaFragment.class, activity.getCurrentFragment().getClass());
        // The friend's program likes s1, so its screen lists that session's title.
        assertTrue(Screens.await(activity, "Concert: The Example Band").toString(), Screens.texts(activity).contains("Concert: The Example Band"));

        activity.onBackPressed();
        Screens.settle();
        PrivoLorFragment list = (PrivoLorFragment) activity.getCurrentFragment();
        // The add button switches the list into edit mode.
        list.layout.addButton.performClick();
        Screens.settle();
        // In edit mode the row's icon deletes, after the confirmation.
        ViewGroup row = (ViewGroup) Screens.find(activity, "Friend Anna").getParent();
        // The row's last child is its icon, which deletes in edit mode.
        row.getChildAt(row.getChildCount() - 1).performClick();
        Screens.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stop following this program?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms the deletion, and the list must then stay the current
        // screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertNull(Screens.find(activity, "Friend Anna"));
        assertEquals(list, activity.getCurrentFragment());
    }

    @Test
    public void aLongProgramNameLeavesTheRowsIconOnScreen() {
        FirebaseAuth.getInstance().signInWithCustomToken("t5-friends-" + UUID.randomUUID());
        // The name is 31 characters plus 20 times 21, which is 451 characters.
        String name = "Friend with a long program name" + ", a long program name".repeat(20);
        KoinJavaComponent.get(ProgramRepository.class).startFollowing(friendProgram(name)).subscribe();
        MainActivity activity = Screens.main();
        Screens.await(activity, name);
        Screens.clickBeside(activity, "Friends' programs", "Show more");
        ViewGroup row = (ViewGroup) Screens.find(activity, name).getParent();
        View icon = row.getChildAt(row.getChildCount() - 1);
        // The icon must keep a nonzero width and end inside the row, even with the long name.
        assertTrue(icon.getLeft() + ".." + icon.getRight() + " of " + row.getWidth(), icon.getWidth() > 0 && icon.getRight() <= row.getWidth());
    }

    @Test
    public void aSharedProgramsLinkSignsInFirstThenAddsOrDiscardsIt() {
        String id = friendProgram("Friend Ben");
        FragmentActivity shared = openLink(id);
        List<String> texts = Screens.await(shared, "Concert: The Example Band");
        assertTrue(texts.toString(), texts.containsAll(List.of("Friend Ben", "Concert: The Example Band", "Sign in to add this program.")));
        // Before sign-in the screen offers no Add button, only the sign-in prompt.
        assertNull(Screens.find(shared, "Add"));

        // Sign in starts the bound login strategy's browser flow (Auth0LoginTest follows it to the end).
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        shadowOf(shared.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser);
        Screens.click(shared, "Sign in");
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(shared).getNextStartedActivity().getComponent().getClassName());
        // The test signs in directly instead of finishing the browser flow, after which the screen
        // offers Discard.
        FirebaseAuth.getInstance().signInWithCustomToken("t5-shared-" + UUID.randomUUID());
        Screens.await(shared, "Discard");
        Screens.click(shared, "Discard");
        // Discard closes the shared-program screen.
        assertTrue(shared.isFinishing());

        // Opening the same link again as a signed-in user offers Add. After Add the screen
        // confirms and hides the button.
        FragmentActivity again = openLink(id);
        Screens.await(again, "Add");
        Screens.click(again, "Add");
        assertTrue(Screens.await(again, "The program is among your friends' programs.").toString(),
                Screens.texts(again).contains("The program is among your friends' programs."));
        assertNull(Screens.find(again, "Add"));
    }

    /** Opens the program's link as Android does: the router, the main screen, then the screen it starts. */
    private static FragmentActivity openLink(String id) {
        KoinJavaComponent.get(DataDownloader.class).setDataCached(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://festival.example/programs/" + id));
        // The router starts the main screen, and the main screen then starts the screen for the
        // link.
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, link).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();
        Intent started = null;
        // The main screen starts that screen asynchronously, so the loop settles up to 20 times
        // until the intent appears.
        for (int i = 0; i < 20 && started == null; i++) {
            Screens.settle();
            started = shadowOf(main).getNextStartedActivity();
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, started).setup().get();
        Screens.settle();
        return activity;
    }
}
