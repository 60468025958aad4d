/*
 * Stores the crop activity it is given and implements CropBoundsChangeListener for it.
 */
package ucrop.controls;

import com.yalantis.ucrop.UCropActivity;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;

public final class CropActivityCallback implements CropBoundsChangeListener {
    public final UCropActivity activity;

    public CropActivityCallback(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }
}
