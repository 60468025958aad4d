/*
 * Applies one visibility flag to the bottom menu items of a group of navigation items that share a
 * visibility type. MainActivity creates one per type and calls it with each emitted flag. Each
 * item's menu id is found from its position in the activity's full navigation list.
 */
package cz.alrenex.a4e.screens.main;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import cz.alrenex.a4e.model.config.NavigationFragmentItem;

import java.util.List;

import mainlayout.MainLayout;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NavigationVisibilityUpdater extends Lambda implements Function1 {
    public final List<NavigationFragmentItem> items;
    public final MainLayout layout;
    public final MainActivity activity;

    public NavigationVisibilityUpdater(List<NavigationFragmentItem> items, MainLayout layout, MainActivity activity) {
        super(1);
        this.items = items;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isVisible = (Boolean) obj;
        // Menu item ids are the positions of the items in the navigation list
        for (NavigationFragmentItem item : this.items) {
            // indexOf returns the position of the first equal item in the full list, and that
            // position is the menu id.
            MenuItem menuItem = this.layout.getBottomNavigation().getMenu().findItem(this.activity.navigationItems.indexOf(item));
            // An item with no matching menu entry is skipped, not treated as an error.
            if (menuItem == null) {
                continue;
            }
            menuItem.setVisible(isVisible);
        }
        return Unit.INSTANCE;
    }
}
