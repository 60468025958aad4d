/*
 * Handles a tap on one of the crop screen's aspect-ratio items. The ratio comes from the tapped
 * item's first child and is applied to the crop view. The image is then animated back to cover the
 * crop bounds, and the tapped item becomes the only selected item in the activity's list.
 */
package ucrop.controls;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import com.yalantis.ucrop.view.CropImageView;

import java.util.Iterator;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void onClick(View view) {
        CropImageView cropImageView = this.activity.mGestureCropImageView;
        // The tapped view must be a ViewGroup whose child at index 0 is an AspectRatioTextView, or
        // a ClassCastException is thrown.
        AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
        // Tapping an item that is already selected flips its ratio. For example, mAspectRatioX=16
        // and mAspectRatioY=9 become 9 and 16, with mAspectRatio=0.5625.
        if (view.isSelected()) {
            float ratio = aspectRatioTextView.mAspectRatio;
            // A stored ratio of 0 skips the swap, but the title is still refreshed.
            if (ratio != 0.0f) {
                // swap the ratio sides and recompute the ratio
                float ratioX = aspectRatioTextView.mAspectRatioX;
                float ratioY = aspectRatioTextView.mAspectRatioY;
                aspectRatioTextView.mAspectRatioX = ratioY;
                aspectRatioTextView.mAspectRatioY = ratioX;
                aspectRatioTextView.mAspectRatio = ratioY / ratioX;
            }
            aspectRatioTextView.setTitle();
        }
        cropImageView.setTargetAspectRatio(aspectRatioTextView.mAspectRatio);
        this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
        // An item that was already selected leaves the selection as it is.
        if (view.isSelected()) {
            return;
        }
        Iterator it = this.activity.mCropAspectRatioViews.iterator();
        while (it.hasNext()) {
            ViewGroup viewGroup = (ViewGroup) it.next();
            // Items are matched by identity, so only the tapped view stays selected and every
            // other view is cleared.
            viewGroup.setSelected(viewGroup == view);
        }
    }
}
