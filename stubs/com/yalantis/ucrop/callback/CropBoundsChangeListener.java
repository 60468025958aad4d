// Stand-in for uCrop (com.yalantis.ucrop, not served), written from the app's callers.
package com.yalantis.ucrop.callback;

/** Told when the aspect ratio of the crop bounds changes. */
public interface CropBoundsChangeListener {
}
