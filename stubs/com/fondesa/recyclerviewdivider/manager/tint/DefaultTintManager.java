// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.tint;

/** The same tint for every divider. */
public class DefaultTintManager implements TintManager {
    private final int tint;

    public DefaultTintManager(int tint) {
        this.tint = tint;
    }

    @Override
    public int itemTint(int groupCount, int groupIndex) {
        return tint;
    }
}
