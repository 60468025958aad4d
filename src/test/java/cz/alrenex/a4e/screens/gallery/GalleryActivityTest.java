/*
 * Checks that the gallery built through newIntent pages all the given images and opens on the
 * requested position. With three images and position 1, the pager must report a count of 3 and
 * show item 1.
 */
package cz.alrenex.a4e.screens.gallery;

import static org.junit.Assert.assertEquals;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.screens.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void pagesTheImagesFromTheGivenPosition() {
        List<Image> images = List.of(new Image("https://img.example/a.jpg", null, null, "a"),
                new Image("https://img.example/b.jpg", null, null, "b"), new Image("https://img.example/c.jpg", null, null, "c"));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                GalleryActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 1, images)).setup().get();
        // Settling lets the pager's adapter and current item be set before they are read.
        Screens.settle();
        assertEquals(3, gallery.getLayout().viewPager.getAdapter().getCount());
        assertEquals(1, gallery.getLayout().viewPager.getCurrentItem());
    }
}
