// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.animation.controller;

import androidx.annotation.Nullable;

import com.rd.animation.data.Value;

/** Hands the values of the running indicator animation to its listener. */
public class ValueController {

    /** Told of each new animation value (null: no animation, the dots are at rest). */
    public interface UpdateListener {
        void onValueUpdated(@Nullable Value value);
    }

    private final UpdateListener listener;

    public ValueController(@Nullable UpdateListener listener) {
        this.listener = listener;
    }

    /** Reports the value to the listener. */
    public void update(@Nullable Value value) {
        if (listener != null) {
            listener.onValueUpdated(value);
        }
    }
}
