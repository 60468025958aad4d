/*
 * Builds a fixed, ordered list of seven navigation entries. Each entry pairs a newly created
 * fragment with a title resource, an icon resource and an optional visibility condition. Nothing
 * is read from the scope or the parameters, and every call to invoke creates new fragment
 * instances.
 */
package app.di;

import java.util.List;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.config.ConditionalVisibilityType;
import cz.alrenex.a4e.model.config.NavigationFragmentItem;

import account.SettingsFragment;
import app.ui.NotificationIconResources;
import app.venuemap.MapFragment;
import app.venues.VenuesFragment;
import cz.alrenex.a4e.screens.info.InfoFragment;
import kotlin.jvm.internal.Intrinsics;
import news.NewsFragment;
import partners.PartnersFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import ui.plan.PlanFragment;
import org.koin.core.scope.Scope;

public final class DrawerNavigationItemsDefinition extends Lambda<List<? extends NavigationFragmentItem>> implements Function2<Scope, DefinitionParameters, List<? extends NavigationFragmentItem>> {
    public static final DrawerNavigationItemsDefinition INSTANCE = new DrawerNavigationItemsDefinition();

    public DrawerNavigationItemsDefinition() {
        super(2);
    }

    @Override
    public List<? extends NavigationFragmentItem> invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$single = scope;
        DefinitionParameters it = parametersHolder;
        // Both arguments are only checked for null and are not used afterwards.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The list keeps argument order: news, info, map, plan, partners, venues, settings. Only
        // the map entry (MAP_MARKERS_EXIST) and the plan entry (PLAN_IMAGE_EXISTS) carry a
        // ConditionalVisibilityType, and the other five pass null. The map and venues titles and
        // the venues icon come from NotificationIconResources fields instead of R constants. The
        // venues icon is passed directly, while the other icons go through Integer.valueOf.
        return kotlin.collections.CollectionsKt.listOf(new NavigationFragmentItem(new NewsFragment(), R.string.navigation_news, Integer.valueOf(R.drawable.ic_nav_news), null), new NavigationFragmentItem(InfoFragment.Companion.create(), R.string.navigation_info, Integer.valueOf(R.drawable.ic_nav_info), null), new NavigationFragmentItem(MapFragment.Companion.newInstance(), NotificationIconResources.mapMusicRes, Integer.valueOf(R.drawable.ic_nav_map), ConditionalVisibilityType.MAP_MARKERS_EXIST), new NavigationFragmentItem(new PlanFragment(), R.string.map_plan, Integer.valueOf(R.drawable.ic_nav_plan), ConditionalVisibilityType.PLAN_IMAGE_EXISTS), new NavigationFragmentItem(new PartnersFragment(), R.string.navigation_partners, Integer.valueOf(R.drawable.ic_nav_partners), null), new NavigationFragmentItem(new VenuesFragment(), NotificationIconResources.venuesMusicRes, NotificationIconResources.venueIconRes, null), new NavigationFragmentItem(new SettingsFragment(), R.string.navigation_settings, Integer.valueOf(R.drawable.ic_nav_settings), null));
    }
}
