/*
 * Robolectric tests of the uCrop control listeners (aspect ratio, rotate buttons, rotation and
 * scale wheels) driving a real UCropActivity. cropActivity writes a 400 by 300 green PNG to a
 * temporary folder, starts the activity on it with an output file beside it, and idles the main
 * looper. Each test then calls a listener directly and reads the angle, scale or aspect ratio back
 * from the activity's GestureCropImageView. Native graphics mode lets the bitmap be encoded for
 * real.
 */
package ucrop.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CropControlsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    private UCropActivity cropActivity() throws Exception {
        File image = folder.newFile("photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra(UCropActivity.EXTRA_INPUT_URI, Uri.fromFile(image))
                .putExtra(UCropActivity.EXTRA_OUTPUT_URI, Uri.fromFile(folder.newFile("out.jpg")));
        UCropActivity activity = Robolectric.buildActivity(UCropActivity.class, intent).setup().visible().get();
        // Runs the work the activity posted to the main looper while starting, so it has finished
        // before a test reads the view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theAspectRatioItemsSetTheCropRatioAndASecondTapFlipsIt() throws Exception {
        UCropActivity activity = cropActivity();
        GestureCropImageView view = activity.mGestureCropImageView;
        // Item 4 of the ratio row is the one the assertions below show to be 16:9.
        ViewGroup sixteenByNine = activity.mCropAspectRatioViews.get(4);
        AspectRatioClickListener listener = new AspectRatioClickListener(activity);

        listener.onClick(sixteenByNine);
        assertEquals(16f / 9f, view.getTargetAspectRatio(), 1e-4);
        assertEquals(16f / 9f, view.getCropRect().width() / view.getCropRect().height(), 0.01);
        assertTrue(sixteenByNine.isSelected());
        assertFalse(activity.mCropAspectRatioViews.get(0).isSelected());

        // Tapping the selected item again swaps width and height, and its label becomes 9:16.
        listener.onClick(sixteenByNine);
        assertEquals(9f / 16f, view.getTargetAspectRatio(), 1e-4);
        assertEquals("9:16", ((AspectRatioTextView) sixteenByNine.getChildAt(0)).getText().toString());
        assertTrue(sixteenByNine.isSelected());
    }

    @Test
    public void theRotateButtonsAndTheWheelRotateAndTheScaleWheelZooms() throws Exception {
        GestureCropImageView view = cropActivity().mGestureCropImageView;
        UCropActivity activity = (UCropActivity) view.getContext();

        new RotateRightClickListener(activity).onClick(null);
        assertEquals(90f, view.getCurrentAngle(), 0.01);
        WheelScrollListener wheel = new WheelScrollListener(activity);
        wheel.onScrollStart();
        wheel.onScroll(84f, 84f);
        // A wheel delta of 84 turned 90 degrees into 92, so the wheel rotates by delta / 42
        // degrees.
        assertEquals(92f, view.getCurrentAngle(), 0.01);
        new RotateLeftClickListener(activity).onClick(null);
        assertEquals(0f, view.getCurrentAngle(), 0.01);

        WheelScaleListener scale = new WheelScaleListener(activity);
        scale.onScrollStart();
        float min = view.getMinScale();
        // A wheel delta of 1500 should move the scale by (max - min) / 15000 x 1500, which is a
        // tenth of the range.
        float step = (view.getMaxScale() - min) / 15000f * 1500f;
        scale.onScroll(1500f, 1500f);
        assertEquals(min + step, view.getCurrentScale(), 1e-3);
        scale.onScroll(-750f, 750f);
        assertEquals(min + step / 2, view.getCurrentScale(), 1e-3);
        // A step below the minimum scale is dropped.
        scale.onScroll(-1500f, 750f);
        // From min + step / 2, a delta of -1500 would land at min - step / 2, which is below the
        // minimum.
        assertEquals(min + step / 2, view.getCurrentScale(), 1e-3);
    }
}
