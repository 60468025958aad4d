package app.privolor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import account.SettingsFragment;

import cz.alrenex.a4e.screens.info.InfoFragment;

import app.home.HomeFragment;


import app.menu.MoreMenuFragment;

import app.schedule.ScheduleFragment;

import timeline.TimelineFragment;

import app.venuemap.MapFragment;

import app.venues.VenuesFragment;

/**
 * Hands each emitted value unchanged to the wrapped action. PrivoLorFragment uses it with
 * index 0 as the error callback of the share request, wrapping ShareErrorHandler.
 */
public final class ProgramQueryConsumer implements Consumer {
    public final int index;
    public final Function1 action;

    public ProgramQueryConsumer(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    /**
     * This switch covers only 0 to 9. Index 10 and above, or any negative index, falls into the
     * default branch, which still invokes the action.
     */
    @Override
    public final void accept(Object value) {
        switch (index) {
            case 0: {
                Function1 action = this.action;
                int unsetId = PrivoLorFragment.UNSET_ID;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // The value is passed as received, with no type check. What an error value means
                // is left to the wrapped action.
                action.invoke(value);
                return;
            }
            case 1: {
                Function1 action = this.action;
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 2: {
                Function1 action = this.action;
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 3: {
                Function1 action = this.action;
                InfoFragment.Factory infoFactory = InfoFragment.Companion;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 4: {
                Function1 action = this.action;
                MapFragment.Companion mapCompanion = MapFragment.Companion;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 5: {
                Function1 action = this.action;
                int defaultValue = MoreMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 6: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 7: {
                Function1 action = this.action;
                int initialTab = TimelineFragment.initialTab;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 8: {
                Function1 action = this.action;
                int emptyIndex = ScheduleFragment.EMPTY_INDEX;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 9: {
                Function1 action = this.action;
                int defaultPosition = SettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            default: {
                Function1 action = this.action;
                int zeroValue = VenuesFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
