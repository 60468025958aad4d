// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.visibility;

/** Says which dividers of each group are shown. */
public interface VisibilityManager {
    VisibilityType itemVisibility(int groupCount, int groupIndex);
}
