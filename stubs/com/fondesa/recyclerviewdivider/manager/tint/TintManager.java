// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.tint;

/** Gives the tint color of the divider after each group. */
public interface TintManager {
    int itemTint(int groupCount, int groupIndex);
}
