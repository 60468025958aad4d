package app.privolor;

import cz.alrenex.a4e.screens.info.InfoFragment;

import d7.s8_2;

import garleza.GarleZaFragment;

import app.home.HomeFragment;

import jg.g_2;

import listing.ListingFragment;

import app.menu.MoreMenuFragment;

import rh.l_2;

import app.schedule.ScheduleFragment;

import app.sessiondetail.SessionDetailFragment;

import venuedetail.VenueDetailBottomSheet;

import app.venuemap.MapFiltersFragment;

/**
 * Hands each emitted value unchanged to the wrapped action, whatever the index.
 * PrivoLorFragment creates it with index 0 around ShareTextHandler, so the value reaching
 * the action is the share text.
 */
public final class ProgramShareConsumer implements g_2 {
    public final int index;
    public final l_2 action;

    public ProgramShareConsumer(l_2 action, int index) {
        this.index = index;
        this.action = action;
    }

    /**
     * Indexes 2 and 3 run identical branches. Every index outside 0 to 10, negative ones included,
     * falls into the default branch and still invokes the action.
     */
    @Override
    public final void a(Object value) {
        switch (index) {
            case 0: {
                l_2 action = this.action;
                int unsetId = PrivoLorFragment.UNSET_ID;
                s8_2.h(action, "$tmp0");
                // No cast happens here; ShareTextHandler casts the value to String itself. An
                // exception from the action propagates to the caller.
                action.invoke(value);
                return;
            }
            case 1: {
                l_2 action = this.action;
                GarleZaFragment.Companion programCompanion = GarleZaFragment.Companion;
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
                int defaultCode = HomeFragment.DEFAULT_CODE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 4: {
                l_2 action = this.action;
                InfoFragment.Factory infoFactory = InfoFragment.factory;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 5: {
                l_2 action = this.action;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 6: {
                l_2 action = this.action;
                MapFiltersFragment.FilterCompanion filterCompanion = MapFiltersFragment.companion;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 7: {
                l_2 action = this.action;
                int defaultValue = MoreMenuFragment.DEFAULT_VALUE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 8: {
                l_2 action = this.action;
                int emptyValue = ListingFragment.EMPTY_VALUE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 9: {
                l_2 action = this.action;
                int emptyIndex = ScheduleFragment.EMPTY_INDEX;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 10: {
                l_2 action = this.action;
                SessionDetailFragment.Factory sessionFactory = SessionDetailFragment.companion;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            default: {
                l_2 action = this.action;
                int defaultIndex = VenueDetailBottomSheet.DEFAULT_INDEX;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
