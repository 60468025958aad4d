package app.di;

import java.util.List;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.config.NavigationFragmentItem;
import cz.alrenex.a4e.screens.performers.PerformersFragment;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import app.home.HomeFragment;
import app.menu.MoreMenuFragment;
import app.ui.NotificationIconResources;
import d7.s8_2;
import fh.o_2;
import sh.Lambda;
import rh.Function2;
import timeline.TimelineFragment;
import tj.ParametersHolder;
import wj.Scope;
import search.SearchFragment;

/**
 * Supplies the fixed list of five navigation entries. Every fragment is created when the list is
 * built, not when its entry is opened.
 */
public final class NavigationItemsDefinition extends Lambda implements Function2<Scope, ParametersHolder, List<? extends NavigationFragmentItem>> {
    public static final NavigationItemsDefinition INSTANCE = new NavigationItemsDefinition();

    public NavigationItemsDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public List<? extends NavigationFragmentItem> invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$single = scope;
        ParametersHolder it = parametersHolder;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        // The entries run home, timeline, search, performers and more. Only the performers entry
        // takes its title and icon from NotificationIconResources, and its fragment is created in
        // regular mode with true.
        return a0.e_2.L(new NavigationFragmentItem(new HomeFragment(), R.string.navigation_home, Integer.valueOf((int) R.drawable.ic_nav_home), null, 8, null), new NavigationFragmentItem(new TimelineFragment(), R.string.navigation_timeline, Integer.valueOf((int) R.drawable.ic_nav_schedule), null, 8, null), new NavigationFragmentItem(new SearchFragment(), R.string.navigation_search, Integer.valueOf((int) R.drawable.ic_nav_search), null, 8, null), new NavigationFragmentItem(PerformersFragment.Companion.create(new PerformersScreenMode.RegularMode(true), o_2.v), NotificationIconResources.performersMusicRes, NotificationIconResources.performersIconRes, null, 8, null), new NavigationFragmentItem(new MoreMenuFragment(), R.string.navigation_more, Integer.valueOf((int) R.drawable.ic_nav_more), null, 8, null));
    }
}
