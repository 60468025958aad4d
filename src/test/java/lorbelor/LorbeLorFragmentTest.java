/*
 * Hosts the performer detail screen for performer "p1" and checks what it lists and where its
 * parts lead. It covers the sessions and links, each link's icon, the video as a separate model,
 * the browser intent from a link, the gallery from the image pager and the venue screen from a
 * session's venue. Each test hosts its own activity, and the Koin context is stopped afterwards.
 */
package lorbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.cards.YoutubeVideoModel;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import venuedetail.VenueDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class LorbeLorFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsThePerformersLinksAndSessions() {
        FragmentActivity activity = Screens.host(LorbeLorFragment.Companion.newInstance("p1"));
        List<String> texts = Screens.await(activity, "Instagram");
        // Its two sessions (s1 and s8), then its links: the web address and Instagram.
        assertTrue(texts.toString(), texts.containsAll(List.of("The Example Band", "Jul 15, 2027", "Jul 17, 2027",
                "Links", "https://p1.example/", "Instagram")));
    }

    @Test
    public void itsLinksShowIconAndAddressAndOpenLikeItsVideoImageAndVenue() {
        FragmentActivity activity = Screens.host(LorbeLorFragment.Companion.newInstance("p1"));
        List<String> texts = Screens.await(activity, "Instagram");
        // A web link shows its address, another type its name; each has its type's icon.
        assertEquals(R.drawable.ic_link_web, icon(activity, "https://p1.example/"));
        assertEquals(R.drawable.ic_link_instagram, icon(activity, "Instagram"));
        // YouTube does not appear as a link row; the video shows as a YoutubeVideoModel instead,
        // with id band-1.
        assertTrue(texts.toString(), !texts.contains("YouTube"));
        LorbeLorFragment fragment = (LorbeLorFragment) activity.getCurrentFragment();
        assertEquals(List.of("band-1"), fragment.createController().getAdapter().getCopyOfModels().stream()
                .filter(model -> model instanceof YoutubeVideoModel).map(model -> ((YoutubeVideoModel) model).getVideoId())
                .collect(Collectors.toList()));

        // The link opens as a VIEW intent on its address, not inside the app.
        Screens.click(activity, "Instagram");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://social.example/example-band", browser.getDataString());
        // Tapping the first image in the pager starts GalleryActivity.
        fragment.getLayout().getImagesPager().getChildAt(0).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping the venue name replaces the screen with the venue's detail.
        Screens.click(activity, "Main Stage");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof VenueDetailFragment);
    }

    /**
     * Relies on the icon being the first child of the row that holds the text; the shadow reports
     * the resource id the drawable was made from.
     */
    private static int icon(FragmentActivity activity, String text) {
        ImageView icon = (ImageView) ((ViewGroup) Screens.find(activity, text).getParent()).getChildAt(0);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
