/*
 * Hosts the news list and a news detail and checks the list's order and content, a row's stacked
 * layout, opening a detail from the list, and the detail's image and video. Each test creates its
 * own activity, and the Koin context is stopped afterwards.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import app.cards.YoutubeVideoModel;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import news.detail.NewsDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsTheListedNewsNewestFirstAndOpensOne() {
        // Hosted by class, with no arguments.
        FragmentActivity activity = Screens.host(NewsFragment.class, null);
        List<String> texts = Screens.await(activity, "Gates are opening");
        // indexOf is -1 for a missing text, hence the >= 0 check before requiring Programme change
        // to come first.
        assertTrue(texts.toString(), texts.indexOf("Programme change") >= 0
                && texts.indexOf("Programme change") < texts.indexOf("Gates are opening"));
        // Internal note must not be listed.
        assertTrue(texts.toString(), !texts.contains("Internal note"));
        // A row stacks its parts, each below the one before and across the row's width.
        ViewGroup row = (ViewGroup) Screens.find(activity, "Gates are opening").getParent();
        // bottom tracks the lowest edge seen so far; parts that are not VISIBLE are skipped and
        // leave it unchanged.
        int bottom = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            View part = row.getChildAt(i);
            if (part.getVisibility() == View.VISIBLE) {
                assertTrue(part + " at " + part.getTop(), part.getTop() >= bottom && part.getWidth() > 0);
                bottom = part.getBottom();
            }
        }

        // Tapping the row replaces the list with NewsDetailFragment, which shows the item's
        // description.
        Screens.click(activity, "Gates are opening");
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof NewsDetailFragment);
        texts = Screens.await(activity, "A description in English.");
        assertTrue(texts.toString(), texts.containsAll(List.of("Gates are opening", "A description in English.")));
    }

    @Test
    public void theDetailOpensItsImageAndShowsItsVideo() {
        FragmentActivity activity = Screens.host(NewsDetailFragment.factory.newInstance("n1"));
        Screens.await(activity, "A description in English.");
        ((NewsDetailFragment) activity.getCurrentFragment()).getLayout().getImagesPager().getChildAt(0).performClick();
        // n1's first pager image opens GalleryActivity.
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second host for n2, whose only YouTube model has id news-1.
        FragmentActivity other = Screens.host(NewsDetailFragment.factory.newInstance("n2"));
        Screens.await(other, "A description in English.");
        assertEquals(List.of("news-1"), ((NewsDetailFragment) other.getCurrentFragment()).createController().getAdapter()
                .getCopyOfModels().stream().filter(model -> model instanceof YoutubeVideoModel)
                .map(model -> ((YoutubeVideoModel) model).getVideoId()).collect(Collectors.toList()));
    }
}
