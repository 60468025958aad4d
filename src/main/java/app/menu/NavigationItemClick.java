package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import cz.alrenex.a4e.model.config.NavigationItem;

/**
 * Adapts the click callback to a bound call of MoreMenuFragment.onNavigationItemClick on the
 * receiver. It always returns Unit.INSTANCE.
 */
public final class NavigationItemClick extends FunctionReferenceImpl implements Function1 {

    public NavigationItemClick(final Object receiver) {
        super(1, receiver, MoreMenuFragment.class, "onNavigationItemClick", "onNavigationItemClick(Lcz/alrenex/a4e/model/config/NavigationItem;)V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        final NavigationItem navigationItem = (NavigationItem) o;
        MoreMenuFragment.onNavigationItemClick((MoreMenuFragment) this.receiver, navigationItem);
        return Unit.INSTANCE;
    }
}
