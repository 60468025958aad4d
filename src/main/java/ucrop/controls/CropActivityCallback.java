package ucrop.controls;

import com.yalantis.ucrop.UCropActivity;

import cropcallbacks.CropViewCallback;

/**
 * Keeps a reference to the crop activity for CropViewCallback use.
 */
public final class CropActivityCallback implements CropViewCallback {
    public final UCropActivity activity;

    public CropActivityCallback(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }
}
