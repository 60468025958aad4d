package drawing;

import android.graphics.Paint;

import com.rd.draw.data.Indicator;

/**
 * Base of the indicator painters: the paint they draw with and the indicator settings they read.
 */
public abstract class PaintedItem {

    public final Paint paint;
    public final Indicator style;

    public PaintedItem(Paint paint, Indicator style) {
        this.paint = paint;
        this.style = style;
    }
}
