package mainlayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import layouts.ScreenLayout;

/**
 * MainActivity's layout: the fragment container fills the screen above the bottom navigation. The
 * activity adds the navigation's menu items itself, one for each MAIN_MENU entry.
 */
public final class MainLayout implements ScreenLayout {
    private final LinearLayout root;
    private final BottomNavigationView bottomNavigation;

    public MainLayout(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The navigator puts the tabs' fragments into this container, found by its id.
        FrameLayout fragmentContainer = new FrameLayout(activity);
        fragmentContainer.setId(R.id.fragment_container);
        column.addView(fragmentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        BottomNavigationView navigation = new BottomNavigationView(activity);
        // Every tab shows its title, not only the selected one.
        navigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        column.addView(navigation, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.root = column;
        this.bottomNavigation = navigation;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public final BottomNavigationView getBottomNavigation() {
        return this.bottomNavigation;
    }
}
