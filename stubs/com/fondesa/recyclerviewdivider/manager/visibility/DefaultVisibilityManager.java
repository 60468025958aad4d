// Stand-in for the recycler-view-divider library (com.fondesa, not served), written from the app's callers.
package com.fondesa.recyclerviewdivider.manager.visibility;

/** Every divider is shown. */
public class DefaultVisibilityManager implements VisibilityManager {
    private final VisibilityType type;

    public DefaultVisibilityManager() {
        this(VisibilityType.ALL);
    }

    public DefaultVisibilityManager(VisibilityType type) {
        this.type = type;
    }

    @Override
    public VisibilityType itemVisibility(int groupCount, int groupIndex) {
        return type;
    }
}
