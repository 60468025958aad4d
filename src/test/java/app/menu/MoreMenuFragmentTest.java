package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import news.NewsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsItsItemsAndOpensTheNews() {
        MainActivity activity = Screens.main();
        assertTrue(Screens.tab(activity, 4) instanceof MoreMenuFragment);
        List<String> texts = Screens.await(activity, "Partners");
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "Info", "Partners", "Settings", "Sign in")));

        Screens.click(activity, "News");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsFragment);
    }

    @Test
    public void showsTheMapItemOnlyWhileAVenueHasALocation() {
        MainActivity activity = Screens.main();
        Screens.tab(activity, 4);
        List<String> texts = Screens.await(activity, "Partners");
        assertTrue(texts.toString(), texts.contains("Map"));

        CollectionReference venues = FirebaseFirestore.getInstance().collection("languages").document("en").collection("venues");
        Map<String, GeoPoint> locations = Map.of("v1", new GeoPoint(50.101, 14.501), "v2", new GeoPoint(50.1025, 14.504),
                "v3", new GeoPoint(50.1002, 14.5055));
        try {
            for (String id : locations.keySet()) {
                venues.document(id).update("location", FieldValue.delete());
            }
            Screens.settle();
            texts = Screens.texts(activity);
            assertTrue(texts.toString(), !texts.contains("Map") && texts.contains("Partners"));
        } finally {
            for (Map.Entry<String, GeoPoint> location : locations.entrySet()) {
                venues.document(location.getKey()).update("location", location.getValue());
            }
            Screens.settle();
        }
        assertTrue(Screens.texts(activity).contains("Map"));
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void showsTheSignedInUsersNameAndAvatar() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCustomToken("t2-more-user");
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Tess Two")
                .setPhotoUri(Uri.parse("https://img.example/t2.jpg")).build());
        try {
            MainActivity activity = Screens.main();
            MoreMenuFragment more = (MoreMenuFragment) Screens.tab(activity, 4);
            List<String> texts = Screens.await(activity, "Tess Two");
            assertTrue(texts.toString(), texts.contains("Tess Two") && !texts.contains("Sign in"));
            // The avatar is on its way: the round placeholder shows meanwhile.
            assertEquals(R.drawable.ic_placeholder_circular, shadowOf(more.layout.logoView.getDrawable()).getCreatedFromResId());
        } finally {
            auth.signOut();
            auth.signInAnonymously();
        }
    }
}
