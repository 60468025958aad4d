package datadownloader;

import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.utils.notifications.ExactAlarmPermissionBroadcastReceiver;

import kotlin.jvm.internal.Intrinsics;

import app.highlights.StoriesFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.privolor.PrivoLorFragment;
import app.home.HomeFragment;
import login.LoginFragment;
import app.venuemap.MapFragment;
import ui.plan.PlanFragment;
import app.myprogram.MyProgramFragment;
import app.schedule2.ScheduleFragment;
import venuedetail.VenueDetailFragment;

/**
 * Adapts a Function1 to Consumer. Every mode runs the same steps: check the function,
 * pass the value through unchanged, and drop the function's result.
 */
public final class CallbackAdapter implements Consumer {
    public final Function1 function;

    /**
     * Modes 0 to 9 have their own branch. Any other value, negative ones included, takes the
     * default branch.
     */
    public final int mode;


    public CallbackAdapter(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The screen id or companion read in each branch is never used, so the branches differ
        // only in that read.
        switch (mode) {
            case 0: {
                Function1 callback = this.function;
                int screenId = DataDownloaderActivity.INITIAL_STATE;
                // The function is checked here on every call, not in the constructor, so a null
                // function shows up only when a value arrives.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 1: {
                Function1 callback = this.function;
                int screenId = PrivoLorFragment.SCREEN_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 2: {
                Function1 callback = this.function;
                int screenId = HomeFragment.SCREEN_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                Function1 callback = this.function;
                StoriesFragment.Companion companion = StoriesFragment.Companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4: {
                Function1 callback = this.function;
                int screenId = LoginFragment.SCREEN_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 5: {
                Function1 callback = this.function;
                MapFragment.Companion companion = MapFragment.Companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                Function1 callback = this.function;
                int screenId = PlanFragment.SCREEN_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 7: {
                Function1 callback = this.function;
                int screenId = MyProgramFragment.SCREEN_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 8: {
                Function1 callback = this.function;
                int screenId = ScheduleFragment.SCREEN_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 9: {
                Function1 callback = this.function;
                VenueDetailFragment.Factory companion = VenueDetailFragment.FACTORY;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");

                callback.invoke(value);
                return;
            }
            // Reached for every mode outside 0 to 9.
            default: {
                Function1 callback = this.function;
                int receiverId = ExactAlarmPermissionBroadcastReceiver.RECEIVER_ID;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
