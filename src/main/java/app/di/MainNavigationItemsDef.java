/*
 * Builds the five-entry main navigation list for a Koin definition: home, timeline, search,
 * performers and the more menu, in array order. Each call creates fresh fragment instances, and
 * none of the entries has a visibility condition.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MainNavigationItemsDef extends Lambda implements Function2 {

	public static final MainNavigationItemsDef INSTANCE = new MainNavigationItemsDef();

	public MainNavigationItemsDef() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The array size must match the five assignments below; an unfilled slot would put null
		// into the returned list.
		NavigationFragmentItem[] navigationFragmentItemArr = new NavigationFragmentItem[5];
		// Home sits at index 0, so it is the first item of the returned list.
		navigationFragmentItemArr[0] = new NavigationFragmentItem(new HomeFragment(), R.string.navigation_home, Integer.valueOf(R.drawable.ic_nav_home), null);
		navigationFragmentItemArr[1] = new NavigationFragmentItem(new TimelineFragment(), R.string.navigation_timeline, Integer.valueOf(R.drawable.ic_nav_schedule), null);
		navigationFragmentItemArr[2] = new NavigationFragmentItem(new SearchFragment(), R.string.navigation_search, Integer.valueOf(R.drawable.ic_nav_search), null);
		// Performers takes both its label and its icon from NotificationIconResources, with the
		// icon passed as is rather than wrapped. It opens in regular mode with a true flag and an
		// empty initial list.
		navigationFragmentItemArr[3] = new NavigationFragmentItem(PerformersFragment.factory.newInstance(new PerformersScreenMode.RegularMode(true), kotlin.collections.EmptyList.INSTANCE), NotificationIconResources.performersMusicRes, NotificationIconResources.performersIconRes, null);
		navigationFragmentItemArr[4] = new NavigationFragmentItem(new MoreMenuFragment(), R.string.navigation_more, Integer.valueOf(R.drawable.ic_nav_more), null);
		return kotlin.collections.CollectionsKt.listOf(navigationFragmentItemArr);
	}
}
