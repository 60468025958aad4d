package app.di;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.config.NavigationFragmentItem;
import cz.alrenex.a4e.screens.performers.PerformersFragment;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import app.home.HomeFragment;
import app.menu.MoreMenuFragment;
import app.ui.NotificationIconResources;
import search.SearchFragment;
import timeline.TimelineFragment;

import d7.s8_2;

import rh.p;
import sh.k_2;

public final class MainNavigationItemsDef extends k_2 implements p {

	public static final MainNavigationItemsDef INSTANCE = new MainNavigationItemsDef();

	public MainNavigationItemsDef() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// The array index sets each entry's position: home, timeline, search, performers, more.
		// Reordering these lines reorders the navigation.
		NavigationFragmentItem[] navigationFragmentItemArr = new NavigationFragmentItem[5];
		// None of these five entries carries a ConditionalVisibilityType. Only the map entry in
		// FullNavigationItemsDef does.
		navigationFragmentItemArr[0] = new NavigationFragmentItem(new HomeFragment(), R.string.navigation_home, Integer.valueOf((int) R.drawable.ic_nav_home), null, 8, null);
		navigationFragmentItemArr[1] = new NavigationFragmentItem(new TimelineFragment(), R.string.navigation_timeline, Integer.valueOf((int) R.drawable.ic_nav_schedule), null, 8, null);
		navigationFragmentItemArr[2] = new NavigationFragmentItem(new SearchFragment(), R.string.navigation_search, Integer.valueOf((int) R.drawable.ic_nav_search), null, 8, null);
		// The performers entry is built from PerformersFragment.factory in RegularMode(true). Its
		// title and icon come from NotificationIconResources fields rather than from R resources
		// directly.
		navigationFragmentItemArr[3] = new NavigationFragmentItem(PerformersFragment.factory.newInstance(new PerformersScreenMode.RegularMode(true), fh.o_2.v), NotificationIconResources.performersMusicRes, NotificationIconResources.performersIconRes, null, 8, null);
		navigationFragmentItemArr[4] = new NavigationFragmentItem(new MoreMenuFragment(), R.string.navigation_more, Integer.valueOf((int) R.drawable.ic_nav_more), null, 8, null);
		return a0.e_2.L(navigationFragmentItemArr);
	}
}
