package app.schedule;

import android.graphics.Bitmap;

import cz.alrenex.a4e.model.Image;

import checks.NullChecks;

import core.UnitValue;

import functions.NoArgFunction;

import imaging.BitmapTarget;
import imaging.ImagePipeline;

import java.util.LinkedHashMap;

import logging.AppLog;

public final class ImageCache {
    public final NoArgFunction<UnitValue> onChanged;
    public final LinkedHashMap bitmaps = new LinkedHashMap<>();
    /**
     * Holds the callback of each image whose load has begun but not ended, keyed by image. An
     * entry is removed on success and on failure alike.
     */
    public final LinkedHashMap pendingLoads = new LinkedHashMap<>();

    public final class ImageLoadCallback implements BitmapTarget {
        public final Image image;

        public ImageLoadCallback(Image image) {
            this.image = image;
        }

        @Override
        public final void onPrepare() {
            pendingLoads.put(image, this);
        }

        @Override
        public final void onLoaded(Bitmap bitmap, ImagePipeline.LoadSource from) {
            NullChecks.checkParameter(bitmap, "bitmap");
            NullChecks.checkParameter(from, "from");
            pendingLoads.remove(image);
            bitmaps.put(image, bitmap);
            // Listeners are told only after the bitmap is stored, so they can read it. A failure
            // is logged and notifies no one.
            onChanged.invoke();
        }

        @Override
        public final void onFailed(Exception exc) {
            NullChecks.checkParameter(exc, "e");
            pendingLoads.remove(image);
            AppLog.instance.error(exc);
        }
    }

    public ImageCache(NoArgFunction<UnitValue> onChanged) {
        this.onChanged = onChanged;
    }
}
