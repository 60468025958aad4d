// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.size;

import android.graphics.drawable.Drawable;

/** Gives the thickness in px of the divider after each group. */
public interface SizeManager {
    int itemSize(Drawable drawable, int orientation, int groupCount, int groupIndex);
}
