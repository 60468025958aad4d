package datadownloader;

import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.utils.notifications.ExactAlarmPermissionBroadcastReceiver;

import checks.NullChecks;

import app.highlights.StoriesFragment;

import reactive.ValueConsumer;

import functions.UnaryFunction;

import app.privolor.PrivoLorFragment;
import app.home.HomeFragment;
import login.LoginFragment;
import app.venuemap.MapFragment;
import ui.plan.PlanFragment;
import app.myprogram.MyProgramFragment;
import app.schedule2.ScheduleFragment;
import venuedetail.VenueDetailFragment;

/**
 * Adapts a UnaryFunction to ValueConsumer. Every mode runs the same steps: check the function,
 * pass the value through unchanged, and drop the function's result.
 */
public final class CallbackAdapter implements ValueConsumer {
    public final UnaryFunction function;

    /**
     * Modes 0 to 9 have their own branch. Any other value, negative ones included, takes the
     * default branch.
     */
    public final int mode;


    public CallbackAdapter(UnaryFunction function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The screen id or companion read in each branch is never used, so the branches differ
        // only in that read.
        switch (mode) {
            case 0: {
                UnaryFunction callback = this.function;
                int screenId = DataDownloaderActivity.SCREEN_ID;
                // The function is checked here on every call, not in the constructor, so a null
                // function shows up only when a value arrives.
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 1: {
                UnaryFunction callback = this.function;
                int screenId = PrivoLorFragment.SCREEN_ID;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 2: {
                UnaryFunction callback = this.function;
                int screenId = HomeFragment.SCREEN_ID;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                UnaryFunction callback = this.function;
                StoriesFragment.Companion companion = StoriesFragment.Companion;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4: {
                UnaryFunction callback = this.function;
                int screenId = LoginFragment.SCREEN_ID;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 5: {
                UnaryFunction callback = this.function;
                MapFragment.Companion companion = MapFragment.Companion;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                UnaryFunction callback = this.function;
                int screenId = PlanFragment.SCREEN_ID;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 7: {
                UnaryFunction callback = this.function;
                int screenId = MyProgramFragment.SCREEN_ID;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 8: {
                UnaryFunction callback = this.function;
                int screenId = ScheduleFragment.SCREEN_ID;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 9: {
                UnaryFunction callback = this.function;
                VenueDetailFragment.Companion companion = VenueDetailFragment.Companion;
                NullChecks.checkParameter(callback, "$tmp0");

                callback.invoke(value);
                return;
            }
            // Reached for every mode outside 0 to 9.
            default: {
                UnaryFunction callback = this.function;
                int receiverId = ExactAlarmPermissionBroadcastReceiver.RECEIVER_ID;
                NullChecks.checkParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
