/*
 * Keeps the Indicator settings in a BarcodeContext and hands them, with itself as the update
 * listener, to a ControllerHolder. When that controller reports a new animation Value, the value
 * is stored on the context's encoder and the host is asked to redraw.
 */
package app.state;

import android.view.View;

import app.binding.ControllerHolder;
import barcode.api.BarcodeContext;
import com.rd.animation.controller.ValueController;
import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

public final class StateHolder implements ValueController.UpdateListener {
    public Host host;
    public BarcodeContext holder = new BarcodeContext();
    public ControllerHolder controller;

    public interface Host {
    }

    /**
     * Settings are created first if absent, so the ControllerHolder always receives a non-null
     * Indicator, the same object getCache later returns.
     */
    public StateHolder(Host host) {
        this.host = host;
        if (holder.settings == null) {
            holder.settings = new Indicator();
        }
        Indicator settings = holder.settings;
        controller = new ControllerHolder(settings, this);
    }

    public final Indicator getCache() {
        if (this.holder.settings == null) {
            this.holder.settings = new Indicator();
        }
        return this.holder.settings;
    }

    @Override
    public final void onValueUpdated(Value automatonState) {
        this.holder.encoder.state = automatonState;
        if (this.host != null) {
            ((View) this.host).invalidate();
        }
    }
}
