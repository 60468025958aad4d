// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.inset;

/** The same insets for every divider. */
public class DefaultInsetManager implements InsetManager {
    private final int insetBefore;
    private final int insetAfter;

    public DefaultInsetManager() {
        this(0, 0);
    }

    public DefaultInsetManager(int insetBefore, int insetAfter) {
        this.insetBefore = insetBefore;
        this.insetAfter = insetAfter;
    }

    @Override
    public int itemInsetBefore(int groupCount, int groupIndex) {
        return insetBefore;
    }

    @Override
    public int itemInsetAfter(int groupCount, int groupIndex) {
        return insetAfter;
    }
}
