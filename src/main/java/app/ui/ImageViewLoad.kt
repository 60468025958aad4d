@file:JvmName("ImageViewLoad")

package app.ui

import android.widget.ImageView
import cz.alrenex.a4e.model.Image

/**
 * Loads the image into this view, showing the placeholder until it arrives; a null image shows
 * only the placeholder. The image loader shows a GIF as its first frame, so isGif changes nothing
 * about how it is loaded.
 */
fun ImageView.load(image: Image?, isGif: Boolean = false) {
    ViewExtensionsKt.loadImageInto(this, image, false, true, null, false, null, 0)
}
