package app.ui;

import android.view.View;
import android.widget.ImageView;

import cz.alrenex.a4e.model.Image;

/**
 * Holds every argument of bindImage so the binding can be posted and run later on the view.
 */
public final class ImageLoadRunnable implements Runnable {

    public final ImageView imageView;
    public final Image image;
    public final boolean animated;
    public final boolean centerCrop;
    public final nf.a_2 listener;
    public final boolean crossfade;
    public final zc.e_2 target;

    /**
     * Runs bindImage with exactly the arguments captured at construction.
     */
    @Override
    public final void run() {
        ViewExtensionsKt.bindImage(imageView, image, animated, centerCrop, listener, crossfade, target);
    }

    public ImageLoadRunnable(View view, ImageView imageView, Image image, boolean animated, boolean centerCrop,
            nf.a_2 listener, boolean crossfade, zc.e_2 target) {
        this.imageView = imageView;
        this.image = image;
        this.animated = animated;
        this.centerCrop = centerCrop;
        this.listener = listener;
        this.crossfade = crossfade;
        this.target = target;
    }
}
