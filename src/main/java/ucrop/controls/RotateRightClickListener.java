/*
 * Each tap turns the crop image by 90 and then moves it back to cover the crop bounds. Repeated
 * taps add up.
 */
package ucrop.controls;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public final class RotateRightClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateRightClickListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity uCropActivity = this.activity;
        uCropActivity.mGestureCropImageView.postRotate(90);
        uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
