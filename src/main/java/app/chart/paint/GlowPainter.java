/*
 * Stores a Paint and Indicator style through PaintedItem only, with no extra fields or drawing
 * code.
 */
package app.chart.paint;

import android.graphics.Paint;

import drawing.PaintedItem;

import com.rd.draw.data.Indicator;

public final class GlowPainter extends PaintedItem {

    public GlowPainter(Paint paint, Indicator style) {
        super(paint, style);
    }

}
