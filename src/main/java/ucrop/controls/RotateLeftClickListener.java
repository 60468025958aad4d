/*
 * Sets the crop image's rotation back to zero, then animates the image so it covers the crop
 * bounds again.
 */
package ucrop.controls;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class RotateLeftClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateLeftClickListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity uCropActivity = this.activity;
        GestureCropImageView gestureCropImageView = uCropActivity.mGestureCropImageView;
        // Rotating by the negative of the current angle cancels the rotation. For example, an
        // angle of 30 is rotated by -30.
        gestureCropImageView.postRotate(-gestureCropImageView.getCurrentAngle());
        uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
