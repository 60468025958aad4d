package selection;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches MainActivity's navigator to the tab of the selected bottom navigation item. The item id
 * is the tab's index (MainActivity adds the items in MAIN_MENU order with their position as id).
 * Each tab keeps its own stack, so switching back shows the fragment that tab showed last.
 */
public final class ItemSelectionAdapter implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    /**
     * The id of the callback this adapter stands for; 5 is MainActivity's tab selection, the only
     * one there is.
     */
    public final int variant;

    public ItemSelectionAdapter(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.activity.getNavigator().switchTab(item.getItemId());
        // The item is shown as selected.
        return true;
    }
}
