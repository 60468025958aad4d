package app.binding;

import controller.Component;
import controller.Controller;
import ui.settings.ChartStyle;

public final class ControllerHolder {
    public Controller delegate;

    public ControllerHolder(ChartStyle chartStyle, Component.Callback callback) {
        this.delegate = new Controller(chartStyle, callback);
    }
}
