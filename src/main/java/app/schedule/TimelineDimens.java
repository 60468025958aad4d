package app.schedule;

import android.view.View;

import org.jetbrains.anko.DimensionsKt;

/**
 * Sizes of the timeline drawing, given in dp and turned into pixels for the view's display.
 */
public final class TimelineDimens {

    private TimelineDimens() {
    }

    /**
     * The dp value in pixels for the display of the view's context. name only names the context
     * that is read (kept for the callers' style).
     */
    public static int dp(View view, String name, int dp) {
        return DimensionsKt.dip(view.getContext(), dp);
    }
}
