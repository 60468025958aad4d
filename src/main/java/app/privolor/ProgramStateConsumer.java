package app.privolor;

import account.SettingsFragment;

import cz.alrenex.a4e.screens.main.MainActivity;

import d7.s8_2;

import app.home.HomeFragment;

import jg.g_2;

import app.menu.MoreMenuFragment;

import overview.OverviewFragment;

import rh.l_2;

import app.schedule.ScheduleFragment;

import timeline.TimelineFragment;

import app.venuemap.MapFragment;

import app.venues.VenuesFragment;

/**
 * Hands each emitted value unchanged to the wrapped action. PrivoLorFragment uses index 0
 * with EditModeListener, so the value here is the Boolean from the followedOnly stream.
 */
public final class ProgramStateConsumer implements g_2 {
    public final int index;
    public final l_2 action;

    public ProgramStateConsumer(l_2 action, int index) {
        this.index = index;
        this.action = action;
    }

    /**
     * Every branch does the same thing, so changing the index never changes behaviour. An index
     * outside 0 to 10 reaches the default branch and still invokes the action.
     */
    @Override
    public final void a(Object value) {
        switch (index) {
            case 0: {
                l_2 action = this.action;
                int unsetId = PrivoLorFragment.UNSET_ID;
                s8_2.h(action, "$tmp0");
                // No cast happens here. EditModeListener casts the value to Boolean, so any other
                // type fails inside the action.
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
                OverviewFragment.Companion overviewCompanion = OverviewFragment.companion;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 4: {
                l_2 action = this.action;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 5: {
                l_2 action = this.action;
                MapFragment.Companion mapCompanion = MapFragment.Companion;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 6: {
                l_2 action = this.action;
                int defaultValue = MoreMenuFragment.DEFAULT_VALUE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 7: {
                l_2 action = this.action;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 8: {
                l_2 action = this.action;
                int initialTab = TimelineFragment.initialTab;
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
