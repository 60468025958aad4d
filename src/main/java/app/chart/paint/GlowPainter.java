package app.chart.paint;

import android.graphics.Paint;

import drawing.PaintedItem;

import ui.settings.ChartStyle;

/**
 * Adds no state or behaviour beyond PaintedItem's paint and style.
 */
public final class GlowPainter extends PaintedItem {

    public GlowPainter(Paint paint, ChartStyle style) {
        super(paint, style);
    }

}
