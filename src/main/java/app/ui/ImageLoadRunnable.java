/*
 * Stores an ImageView, an image and display options, and when run passes them all unchanged to
 * ViewExtensionsKt.bindImage. Running it more than once binds the same image again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import cz.alrenex.a4e.model.Image;

public final class ImageLoadRunnable implements Runnable {

    public final ImageView imageView;
    public final Image image;
    public final boolean animated;
    public final boolean centerCrop;
    public final ImageScale listener;
    public final boolean crossfade;
    /**
     * Picasso callback passed as the last argument to bindImage, which decides when it is invoked.
     */
    public final com.squareup.picasso.Callback target;

    @Override
    public final void run() {
        ViewExtensionsKt.bindImage(imageView, image, animated, centerCrop, listener, crossfade, target);
    }

    public ImageLoadRunnable(View view, ImageView imageView, Image image, boolean animated, boolean centerCrop,
            ImageScale listener, boolean crossfade, com.squareup.picasso.Callback target) {
        this.imageView = imageView;
        this.image = image;
        this.animated = animated;
        this.centerCrop = centerCrop;
        this.listener = listener;
        this.crossfade = crossfade;
        this.target = target;
    }
}
