/*
 * Keeps decoded bitmaps keyed by Image and tracks loads that are still running. Each
 * ImageLoadCallback is a Picasso Target for one image: it enters pendingLoads when the load
 * starts, moves into bitmaps on success and then calls onChanged so the owner can redraw, and on
 * failure it just leaves pendingLoads and logs the error.
 */
package app.schedule;

import android.graphics.Bitmap;

import cz.alrenex.a4e.model.Image;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.LinkedHashMap;

import timber.log.Timber;

public final class ImageCache {
    public final Function0<Unit> onChanged;
    /**
     * Both maps are raw and keyed by Image, so a second load of the same image replaces the
     * earlier entry.
     */
    public final LinkedHashMap bitmaps = new LinkedHashMap<>();
    public final LinkedHashMap pendingLoads = new LinkedHashMap<>();

    public final class ImageLoadCallback implements Target {
        public final Image image;

        public ImageLoadCallback(Image image) {
            this.image = image;
        }

        @Override
        public final void onPrepareLoad(Drawable placeHolderDrawable) {
            pendingLoads.put(image, this);
        }

        @Override
        public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(from, "from");
            pendingLoads.remove(image);
            bitmaps.put(image, bitmap);
            onChanged.invoke();
        }

        @Override
        public final void onBitmapFailed(Exception exc, Drawable errorDrawable) {
            Intrinsics.checkNotNullParameter(exc, "e");
            // A failed load stores no bitmap and does not call onChanged.
            pendingLoads.remove(image);
            Timber.e(exc);
        }
    }

    public ImageCache(Function0<Unit> onChanged) {
        this.onChanged = onChanged;
    }
}
