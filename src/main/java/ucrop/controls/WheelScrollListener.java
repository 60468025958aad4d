/*
 * Ties the rotation wheel to the crop image. Animations are cancelled when scrolling starts, each
 * scroll step rotates the image, and the image is refit to the crop bounds when scrolling ends.
 */
package ucrop.controls;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class WheelScrollListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity activity;

    public WheelScrollListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void onScroll(float delta, float totalDistance) {
        // Each step turns the image by delta / 42. For example, a delta of 84 adds 2 to the angle,
        // and a negative delta turns it the other way.
        this.activity.mGestureCropImageView.postRotate(delta / 42.0f);
    }

    @Override
    public final void onScrollEnd() {
        this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void onScrollStart() {
        this.activity.mGestureCropImageView.cancelAllAnimations();
    }
}
