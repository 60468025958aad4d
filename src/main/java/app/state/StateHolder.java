package app.state;

import app.binding.ControllerHolder;
import barcode.api.BarcodeContext;
import machine.StateMachine;
import states.AutomatonState;
import ui.settings.ChartStyle;

public final class StateHolder implements StateMachine.Listener {
    public Host host;
    public BarcodeContext holder = new BarcodeContext();
    public ControllerHolder controller;

    public interface Host {
    }

    public StateHolder(Host host) {
        this.host = host;
        if (holder.settings == null) {
            holder.settings = new ChartStyle();
        }
        ChartStyle settings = holder.settings;
        controller = new ControllerHolder(settings, this);
    }

    public final ChartStyle getCache() {
        if (this.holder.settings == null) {
            this.holder.settings = new ChartStyle();
        }
        return this.holder.settings;
    }

    public final void setState(AutomatonState automatonState) {
        this.holder.encoder.state = automatonState;
        if (this.host != null) {
            ((StateView) this.host).invalidate();
        }
    }
}
