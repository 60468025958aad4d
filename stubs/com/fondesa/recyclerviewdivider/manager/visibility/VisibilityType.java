// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.visibility;

/**
 * Which dividers of a group are shown: none, only the one after the group, or all. In a list each
 * item is a group of its own.
 */
public enum VisibilityType {
    NONE, GROUP_ONLY, ALL
}
