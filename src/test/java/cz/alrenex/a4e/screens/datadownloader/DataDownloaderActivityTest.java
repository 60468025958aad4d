/*
 * Tests the splash screen that downloads the data, each time reached through the router from a
 * launch intent. The first test replaces RxJava's io scheduler with a TestScheduler, so the
 * loading cannot progress until the test calls triggerActions. This lets it check the splash
 * images and the uncached state first. It then loops (trigger io, sleep, idle the main looper)
 * until the main screen is started. The second test swaps out Firestore's static instance and the
 * "firestore.data" system property so that no documents are found, waits for the error text, and
 * restores both afterwards. stopKoin also resets RxJavaPlugins so that the scheduler override does
 * not leak into other tests.
 */
package cz.alrenex.a4e.screens.datadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.screens.RouterActivity;
import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.main.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataDownloaderActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
        // Removes the io scheduler handler installed by the first test.
        RxJavaPlugins.reset();
    }

    @Test
    public void splashWhileLoadingThenDataCachedAndTheMainScreen() throws InterruptedException {
        // The loading waits on Schedulers.io(), which the test holds until the splash is checked.
        TestScheduler io = new TestScheduler();
        // Every Schedulers.io() lookup now returns this TestScheduler. It has to be set before the
        // router and the splash are built, so the loading is queued on it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        DeepLink link = new DeepLink.PerformerLink("p1");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtra("deeplink", link);
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, launch).setup().get();
        DataDownloaderActivity splash = Robolectric.buildActivity(DataDownloaderActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();

        List<Integer> images = new ArrayList<>();
        collectImages(splash.findViewById(android.R.id.content), images);
        // Images are collected depth-first from the content view, so the background must come
        // before the logo. getCreatedFromResId gives the resource id each drawable was loaded
        // from.
        assertEquals(List.of(R.drawable.splash_bg, R.drawable.splash_logo), images);
        DataDownloader downloader = KoinJavaComponent.get(DataDownloader.class);
        assertFalse(downloader.getDataCached());
        // peek leaves the queue untouched, and it confirms that nothing was started while io work
        // is held back.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent main = null;
        // Each round runs the queued io actions, waits 20 ms for other threads and delivers
        // main-thread results. That gives at most 200 rounds, about 4 seconds.
        for (int i = 0; i < 200 && main == null; i++) {
            io.triggerActions();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            main = shadowOf(splash).getNextStartedActivity();
        }
        // Fails with a message instead of letting the assertions below hit a null intent.
        if (main == null) {
            fail("the main screen did not open");
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The link has travelled from the launch intent through the router and the splash to the
        // main screen.
        assertEquals(link, main.getParcelableExtra("deeplink"));
        assertTrue(downloader.getDataCached());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutDataTheSplashSaysSoAndStays() throws Exception {
        // A store with no documents in place of the sample data, for this test alone.
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        // The instance field is private and static, so reflection must make it accessible before
        // it can be read and written.
        instance.setAccessible(true);
        Object sampleStore = instance.get(null);
        // clearProperty returns the previous value, which the finally block puts back.
        String sampleData = System.clearProperty("firestore.data");
        // Clearing the cached instance stops the download from reusing the sample store.
        instance.set(null, null);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            RouterActivity router = Robolectric.buildActivity(RouterActivity.class, launch).setup().get();
            DataDownloaderActivity splash = Robolectric.buildActivity(DataDownloaderActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();
            String noData = "Unable to retrieve data, check your connection";
            // Screens.await settles up to 20 times, stopping as soon as the text appears.
            assertTrue(Screens.await(splash, noData).contains(noData));
            // No next screen is started, so the splash stays open with the error shown.
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(KoinJavaComponent.get(DataDownloader.class).getDataCached());
        } finally {
            // Restoring in finally brings back the sample store and property even when an
            // assertion above fails, so later tests see the sample data.
            instance.set(null, sampleStore);
            System.setProperty("firestore.data", sampleData);
        }
    }

    private static void collectImages(View view, List<Integer> images) {
        // isShown skips images that are hidden themselves or sit inside a hidden parent.
        if (view instanceof ImageView && view.isShown()) {
            images.add(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectImages(((ViewGroup) view).getChildAt(i), images);
            }
        }
    }
}
