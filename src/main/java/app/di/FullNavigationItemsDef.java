/*
 * Builds the longer navigation list of seven entries for a Koin definition. A link-out entry for
 * buying tickets comes first, followed by six fragment entries: news, the offscreen performers
 * view, info, map, partners and settings. Entries keep the array order, and each call creates new
 * fragment instances.
 */
package app.di;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.config.ConditionalVisibilityType;
import cz.alrenex.a4e.model.config.NavigationFragmentItem;
import cz.alrenex.a4e.model.config.NavigationItem;
import cz.alrenex.a4e.model.config.NavigationUriResourceItem;
import cz.alrenex.a4e.screens.info.InfoFragment;
import cz.alrenex.a4e.screens.performers.PerformersFragment;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import app.ui.NotificationIconResources;
import app.venuemap.MapFragment;
import account.SettingsFragment;
import news.NewsFragment;
import partners.PartnersFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FullNavigationItemsDef extends Lambda implements Function2 {

	public static final FullNavigationItemsDef INSTANCE = new FullNavigationItemsDef();

	public FullNavigationItemsDef() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		NavigationItem[] navigationItemArr = new NavigationItem[7];
		// The link entry takes the link string resource first, then the label string, the icon,
		// and null as the last argument.
		navigationItemArr[0] = new NavigationUriResourceItem(R.string.navigation_buy_ticket_link, R.string.navigation_buy_ticket, R.drawable.ic_nav_ticket, null);
		navigationItemArr[1] = new NavigationFragmentItem(new NewsFragment(), R.string.navigation_news, Integer.valueOf(R.drawable.ic_nav_news), null);
		// The performers fragment opens in offscreen mode with a false flag and an empty initial
		// list.
		navigationItemArr[2] = new NavigationFragmentItem(PerformersFragment.factory.newInstance(new PerformersScreenMode.OffscreenMode(false), kotlin.collections.EmptyList.INSTANCE), R.string.navigation_offscreen, Integer.valueOf(R.drawable.ic_more_nav_offscreen), null);
		navigationItemArr[3] = new NavigationFragmentItem(InfoFragment.Companion.create(), R.string.navigation_info, Integer.valueOf(R.drawable.ic_nav_info), null);
		// The map entry takes its title from NotificationIconResources.mapMusicRes instead of a
		// fixed string resource. It is the only entry here with a visibility condition,
		// MAP_MARKERS_EXIST, while every other entry passes null.
		navigationItemArr[4] = new NavigationFragmentItem(MapFragment.Companion.newInstance(), NotificationIconResources.mapMusicRes, Integer.valueOf(R.drawable.ic_nav_map), ConditionalVisibilityType.MAP_MARKERS_EXIST);
		navigationItemArr[5] = new NavigationFragmentItem(new PartnersFragment(), R.string.navigation_partners, Integer.valueOf(R.drawable.ic_nav_partners), null);
		navigationItemArr[6] = new NavigationFragmentItem(new SettingsFragment(), R.string.navigation_settings, Integer.valueOf(R.drawable.ic_nav_settings), null);
		// listOf wraps the array as a fixed-size list in the same order, so array index equals
		// list position.
		return kotlin.collections.CollectionsKt.listOf(navigationItemArr);
	}
}
