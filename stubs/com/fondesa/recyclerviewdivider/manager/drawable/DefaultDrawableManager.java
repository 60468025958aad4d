// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.drawable;

import android.graphics.drawable.Drawable;

/** The same drawable for every divider (null: the theme's list divider, set by the builder). */
public class DefaultDrawableManager implements DrawableManager {
    private final Drawable drawable;

    public DefaultDrawableManager(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable itemDrawable(int groupCount, int groupIndex) {
        return drawable;
    }
}
