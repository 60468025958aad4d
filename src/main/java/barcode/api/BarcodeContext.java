/*
 * Creates and holds four objects. One Indicator settings instance is shared by the
 * SessionViewController and the ValueCollector, which each receive it at construction, and a
 * separate MeasureController stands alone.
 */
package barcode.api;

import app.libversion.ValueCollector;

import com.rd.draw.controller.MeasureController;
import app.sessions.core.SessionViewController;

import com.rd.draw.data.Indicator;

public final class BarcodeContext {
    public Indicator settings;
    public SessionViewController encoder;
    public MeasureController formatter;
    public ValueCollector writer;


    public BarcodeContext() {
        settings = new Indicator();
        encoder = new SessionViewController(settings);
        formatter = new MeasureController();
        writer = new ValueCollector(settings);
    }
}
