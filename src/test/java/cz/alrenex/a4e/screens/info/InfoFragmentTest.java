/*
 * Checks the info screen hosted in FragmentActivity through Screens.host. It waits for the
 * categories and items of the sample data to appear, clicks one item, and expects the host to
 * switch to the detail fragment showing that item's title and description.
 */
package cz.alrenex.a4e.screens.info;

import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.infodetail.InfoDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The very tall screen lets the whole list lay out at once, so texts far down the list are found
 * without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class InfoFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void listsTheCategoriesAndOpensAnItem() {
        FragmentActivity activity = Screens.host(InfoFragment.Companion.newInstance());
        // The test waits for "Children", which it treats as the last of the expected texts, before
        // asserting on all of them.
        List<String> texts = Screens.await(activity, "Children");
        assertTrue(texts.toString(), texts.containsAll(List.of("Getting there", "By bus", "By car", "Tickets", "Prices", "Children")));

        Screens.click(activity, "By car");
        // The same host activity now shows the detail fragment for the clicked item.
        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof InfoDetailFragment);
        texts = Screens.await(activity, "A description in English.");
        assertTrue(texts.toString(), texts.containsAll(List.of("By car", "A description in English.")));
    }
}
