/*
 * Builds a fixed, ordered list of five navigation entries, each pairing a newly made fragment with
 * a title resource and an icon resource, and none carrying a visibility condition. Nothing is
 * taken from the scope or the parameters, and each call to invoke makes new fragments.
 */
package app.di;

import java.util.List;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.config.NavigationFragmentItem;
import cz.alrenex.a4e.screens.performers.PerformersFragment;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import app.home.HomeFragment;
import app.menu.MoreMenuFragment;
import app.ui.NotificationIconResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import timeline.TimelineFragment;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import search.SearchFragment;

public final class NavigationItemsDefinition extends Lambda<List<? extends NavigationFragmentItem>> implements Function2<Scope, DefinitionParameters, List<? extends NavigationFragmentItem>> {
    public static final NavigationItemsDefinition INSTANCE = new NavigationItemsDefinition();

    public NavigationItemsDefinition() {
        super(2);
    }

    @Override
    public List<? extends NavigationFragmentItem> invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$single = scope;
        DefinitionParameters it = parametersHolder;
        // These are only null checks, and neither argument is read later.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order is home, timeline, search, performers, more. The performers fragment comes
        // from its factory with RegularMode(true) and an empty list, and takes its title and icon
        // from NotificationIconResources fields. That icon field is passed without
        // Integer.valueOf. All five entries pass null as the fourth argument.
        return kotlin.collections.CollectionsKt.listOf(new NavigationFragmentItem(new HomeFragment(), R.string.navigation_home, Integer.valueOf(R.drawable.ic_nav_home), null), new NavigationFragmentItem(new TimelineFragment(), R.string.navigation_timeline, Integer.valueOf(R.drawable.ic_nav_schedule), null), new NavigationFragmentItem(new SearchFragment(), R.string.navigation_search, Integer.valueOf(R.drawable.ic_nav_search), null), new NavigationFragmentItem(PerformersFragment.factory.newInstance(new PerformersScreenMode.RegularMode(true), EmptyList.INSTANCE), NotificationIconResources.performersMusicRes, NotificationIconResources.performersIconRes, null), new NavigationFragmentItem(new MoreMenuFragment(), R.string.navigation_more, Integer.valueOf(R.drawable.ic_nav_more), null));
    }
}
