/*
 * Robolectric test of PlanFragment. It writes a plain plan image into the English image maps in
 * Firestore, hosts the fragment and waits for its list to fill. It then checks that tapping the
 * only row starts GalleryActivity in PLAN mode at position 0. The document is deleted in a finally
 * block, so a failing assert does not leave it behind for later tests.
 */
package ui.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.screens.Screens;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PlanFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void showsThePlanImageThatOpensThePlanGallery() {
        // The sample's only image map is a map overlay (both corners set); a plain plan image is added.
        DocumentReference plan = FirebaseFirestore.getInstance().collection("languages").document("en")
                .collection("imageMaps").document("t3-plan");
        plan.set(Map.of("image", Map.of("uri", "https://img.example/plan.jpg", "id", "t3-plan"), "order", 2));
        try {
            opensThePlanGallery();
        } finally {
            plan.delete();
        }
    }

    private void opensThePlanGallery() {
        FragmentActivity activity = Screens.host(PlanFragment.class, null);
        RecyclerView list = ((PlanFragment) activity.getCurrentFragment()).layout.recyclerImages;
        // Settles at most 20 times until a row is laid out, so a list that never fills fails at
        // the asserts below instead of looping forever.
        for (int i = 0; i < 20 && list.getChildCount() == 0; i++) {
            Screens.settle();
        }
        // Only the added image is listed; the sample's overlay map is left out.
        assertEquals("plan images in the adapter", 1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());

        clickable(list.getChildAt(0)).performClick();
        // Robolectric records the intent instead of launching GalleryActivity, so its extras can
        // be read here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GalleryActivity.GalleryType.PLAN, intent.getParcelableExtra(GalleryActivity.EXTRA_GALLERY_TYPE));
        assertEquals(0, intent.getIntExtra(GalleryActivity.EXTRA_IMAGE_POS, -1));
    }

    /**
     * A depth-first search for the first view with a click listener, either the row itself or a
     * descendant. It returns null when no view has one, and performClick on that null would throw.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
