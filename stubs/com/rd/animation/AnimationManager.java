// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.animation;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;
import com.rd.draw.data.Indicator;

/**
 * Runs the selection animation of an indicator. This stand-in plays no animation frames: every
 * step reports that no animation is running, so the dots are drawn at rest in their new state.
 */
public class AnimationManager {
    private final Indicator indicator;
    private final ValueController valueController;

    public AnimationManager(@NonNull Indicator indicator, @NonNull ValueController.UpdateListener listener) {
        this.indicator = indicator;
        this.valueController = new ValueController(listener);
    }

    /** Moves the selection to the selecting position at once. */
    public void basic() {
        indicator.setLastSelectedPosition(indicator.getSelectedPosition());
        indicator.setSelectedPosition(indicator.getSelectingPosition());
        valueController.update(null);
    }
}
