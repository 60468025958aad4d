/*
 * Hosts the partners screen and checks that the HTML given to its WebView contains the partner's
 * link.
 */
package partners;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartnersFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsThePartnersHtml() {
        FragmentActivity activity = Screens.host(PartnersFragment.class, null);
        // The screen is settled twice before the WebView's content is read.
        Screens.settle();
        Screens.settle();
        PartnersFragment fragment = (PartnersFragment) activity.getCurrentFragment();
        // Robolectric's shadow records the data last passed to loadDataWithBaseURL.
        String html = shadowOf(fragment.page.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<a href=\"https://partner.example/\">Example Partner</a>"));
    }
}
