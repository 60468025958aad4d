// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.drawable;

import android.graphics.drawable.Drawable;

/** Gives the drawable of the divider after each group. */
public interface DrawableManager {
    Drawable itemDrawable(int groupCount, int groupIndex);
}
