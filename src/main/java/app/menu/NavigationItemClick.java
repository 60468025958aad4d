package app.menu;

import cz.alrenex.a4e.model.config.NavigationItem;

import eh.o_2;

import rh.l_2;

import sh.h_2;

/**
 * Adapts the click callback to a bound call of MoreMenuFragment.onNavigationItemClick on the
 * receiver. It always returns o_2.a.
 */
public final class NavigationItemClick extends h_2 implements l_2 {

    public NavigationItemClick(final Object receiver) {
        super(1, receiver, MoreMenuFragment.class, "onNavigationItemClick", "onNavigationItemClick(Lcz/alrenex/a4e/model/config/NavigationItem;)V");
    }

    @Override
    public Object invoke(final Object o) {
        final NavigationItem navigationItem = (NavigationItem) o;
        MoreMenuFragment.onNavigationItemClick((MoreMenuFragment) this.w, navigationItem);
        return o_2.a;
    }
}
