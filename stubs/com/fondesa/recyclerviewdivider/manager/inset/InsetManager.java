// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.inset;

/** Gives the space in px left free before and after the divider, across the list. */
public interface InsetManager {
    int itemInsetBefore(int groupCount, int groupIndex);

    int itemInsetAfter(int groupCount, int groupIndex);
}
