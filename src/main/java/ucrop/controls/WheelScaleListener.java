package ucrop.controls;

import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class WheelScaleListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity activity;

    public WheelScaleListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void onScroll(float delta, float totalDistance) {
        // One wheel unit is (max - min) / 15000 of the scale range. With max 10, min 1 and delta
        // 150, 0.09 is added to the current scale, centered on mCropRect.
        if (delta > 0.0f) {
            GestureCropImageView gestureCropImageView = this.activity.mGestureCropImageView;
            float currentScale = gestureCropImageView.getCurrentScale();
            gestureCropImageView.zoomInImage((((this.activity.mGestureCropImageView.getMaxScale() - this.activity.mGestureCropImageView.getMinScale()) / 15000.0f) * delta) + currentScale, this.activity.mGestureCropImageView.mCropRect.centerX(), this.activity.mGestureCropImageView.mCropRect.centerY());
            return;
        }
        // A zero or negative delta uses the same step, but postScale takes a factor rather than a
        // target. A current scale of 2 with target 1.91 gives 0.955.
        GestureCropImageView gestureCropImageView2 = this.activity.mGestureCropImageView;
        float currentScale2 = gestureCropImageView2.getCurrentScale();
        float scaleDelta = delta * ((gestureCropImageView2.getMaxScale() - gestureCropImageView2.getMinScale()) / 15000.0f);
        RectF rectF = gestureCropImageView2.mCropRect;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        float targetScale = scaleDelta + currentScale2;
        // A step that would go below the minimum scale is dropped entirely, not clamped.
        if (targetScale >= gestureCropImageView2.getMinScale()) {
            gestureCropImageView2.postScale(targetScale / gestureCropImageView2.getCurrentScale(), centerX, centerY);
        }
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
