package selection;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reselecting the tab that is shown takes that tab back to its root fragment.
 */
public final class TabReselectionAdapter implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final MainActivity activity;

    public TabReselectionAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.activity.getNavigator().clearStack();
    }
}
