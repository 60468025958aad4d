package app.privolor;

import account.SettingsFragment;

import cz.alrenex.a4e.screens.info.InfoFragment;

import d7.s8_2;

import app.home.HomeFragment;

import jg.g_2;

import listing.ListingFragment;

import app.menu.MoreMenuFragment;

import rh.l_2;

import app.schedule.ScheduleFragment;

import timeline.TimelineFragment;

import app.venuemap.MapFragment;

import app.venues.VenuesFragment;

/**
 * Hands each emitted value unchanged to the wrapped action. PrivoLorFragment uses it with
 * index 0 as the error callback of the share request, wrapping ShareErrorHandler.
 */
public final class ProgramQueryConsumer implements g_2 {
    public final int index;
    public final l_2 action;

    public ProgramQueryConsumer(l_2 action, int index) {
        this.index = index;
        this.action = action;
    }

    /**
     * This switch covers only 0 to 9. Index 10 and above, or any negative index, falls into the
     * default branch, which still invokes the action.
     */
    @Override
    public final void a(Object value) {
        switch (index) {
            case 0: {
                l_2 action = this.action;
                int unsetId = PrivoLorFragment.UNSET_ID;
                s8_2.h(action, "$tmp0");
                // The value is passed as received, with no type check. What an error value means
                // is left to the wrapped action.
                action.invoke(value);
                return;
            }
            case 1: {
                l_2 action = this.action;
                int defaultCode = HomeFragment.DEFAULT_CODE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 2: {
                l_2 action = this.action;
                int defaultCode = HomeFragment.DEFAULT_CODE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 3: {
                l_2 action = this.action;
                InfoFragment.Factory infoFactory = InfoFragment.factory;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 4: {
                l_2 action = this.action;
                MapFragment.Companion mapCompanion = MapFragment.Companion;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 5: {
                l_2 action = this.action;
                int defaultValue = MoreMenuFragment.DEFAULT_VALUE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 6: {
                l_2 action = this.action;
                int emptyValue = ListingFragment.EMPTY_VALUE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 7: {
                l_2 action = this.action;
                int initialTab = TimelineFragment.initialTab;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 8: {
                l_2 action = this.action;
                int emptyIndex = ScheduleFragment.EMPTY_INDEX;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 9: {
                l_2 action = this.action;
                int defaultPosition = SettingsFragment.DEFAULT_POSITION;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            default: {
                l_2 action = this.action;
                int zeroValue = VenuesFragment.ZERO_VALUE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
