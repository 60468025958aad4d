/*
 * Keeps the Paint and Indicator given to PaintedItem and adds a second anti-aliased stroke-style
 * Paint for outlines, whose stroke width is never set here and so stays at its default.
 */
package app.chart.paint;

import android.graphics.Paint;

import drawing.PaintedItem;

import com.rd.draw.data.Indicator;

public final class OutlinePainter extends PaintedItem {

    public Paint outlinePaint;

    public OutlinePainter(Paint paint, Indicator style) {
        super(paint, style);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
    }

}
