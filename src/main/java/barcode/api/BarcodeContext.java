package barcode.api;

import app.libversion.ValueCollector;

import sessions.SessionFormatter;
import app.sessions.core.SessionViewController;

import ui.settings.ChartStyle;

public final class BarcodeContext {
    public ChartStyle settings;
    public SessionViewController encoder;
    public SessionFormatter formatter;
    public ValueCollector writer;


    /**
     * One ChartStyle is created first and shared by the encoder and the writer, so settings must
     * be assigned before them.
     */
    public BarcodeContext() {
        settings = new ChartStyle();
        encoder = new SessionViewController(settings);
        formatter = new SessionFormatter();
        writer = new ValueCollector(settings);
    }
}
