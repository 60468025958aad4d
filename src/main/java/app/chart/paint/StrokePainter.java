/*
 * Pairs the base Paint and Indicator with a separate anti-aliased stroke Paint whose width is read
 * once from style.getStroke() when the object is built.
 */
package app.chart.paint;

import android.graphics.Paint;

import drawing.PaintedItem;

import com.rd.draw.data.Indicator;

public final class StrokePainter extends PaintedItem {

    public Paint strokePaint;

    public StrokePainter(Paint paint, Indicator style) {
        super(paint, style);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(style.getStroke());
    }

}
