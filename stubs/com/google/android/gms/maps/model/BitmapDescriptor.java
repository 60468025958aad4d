// Stand-in for play-services-maps, which is not served; written from the app's callers.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An image for a marker or a ground overlay. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
