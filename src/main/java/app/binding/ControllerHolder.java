/*
 * Holds one AnimationManager, built in the constructor from the given Indicator and update
 * listener, in a public mutable field.
 */
package app.binding;

import com.rd.animation.AnimationManager;
import com.rd.animation.controller.ValueController;
import com.rd.draw.data.Indicator;

public final class ControllerHolder {
    public AnimationManager delegate;

    public ControllerHolder(Indicator chartStyle, ValueController.UpdateListener callback) {
        this.delegate = new AnimationManager(chartStyle, callback);
    }
}
