package app.privolor;

import account.SettingsFragment;

import cz.alrenex.a4e.screens.main.MainActivity;

import d7.s8_2;

import app.home.HomeFragment;

import jg.g_2;

import overview.OverviewFragment;

import lorbelor.LorbeLorFragment;

import rh.l_2;

import search.SearchFragment;

import app.friends.program.FriendSharedProgramFragment;

import timeline.TimelineFragment;

import app.venuemap.MapFragment;

/**
 * Hands each emitted value to the wrapped one-argument action. The index picks a switch branch,
 * but every branch passes the value through unchanged, so the index does not change what happens.
 * PrivoLorFragment creates it with index 0 around FriendListUpdater.
 */
public final class ProgramActionConsumer implements g_2 {
    public final int index;
    /**
     * Both fields are set once in the constructor and never reassigned.
     */
    public final l_2 action;

    public ProgramActionConsumer(l_2 action, int index) {
        this.index = index;
        this.action = action;
    }

    /**
     * Any index outside 0 to 10, including a negative one, falls into the default branch and still
     * invokes the action. An exception thrown by the action propagates out of a.
     */
    @Override
    public final void a(Object value) {
        switch (index) {
            case 0: {
                l_2 action = this.action;
                int unsetId = PrivoLorFragment.UNSET_ID;
                s8_2.h(action, "$tmp0");
                // The value is neither checked nor cast here. The action decides what it accepts;
                // FriendListUpdater, for example, casts it to List.
                action.invoke(value);
                return;
            }
            case 1: {
                l_2 action = this.action;
                FriendSharedProgramFragment.Companion sharedCompanion = FriendSharedProgramFragment.companion;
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
                LorbeLorFragment.Companion performerCompanion = LorbeLorFragment.Companion;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 9: {
                l_2 action = this.action;
                int initialTab = TimelineFragment.initialTab;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 10: {
                l_2 action = this.action;
                int defaultState = SearchFragment.DEFAULT_STATE;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
            default: {
                l_2 action = this.action;
                int defaultPosition = SettingsFragment.DEFAULT_POSITION;
                s8_2.h(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
