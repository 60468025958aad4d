package app.chart.paint;

import android.graphics.Paint;

import drawing.PaintedItem;

import ui.settings.ChartStyle;

/**
 * Keeps its own stroke paint next to the shared one.
 */
public final class OutlinePainter extends PaintedItem {

    public Paint outlinePaint;

    public OutlinePainter(Paint paint, ChartStyle style) {
        super(paint, style);

        // Unlike StrokePainter, the width is never set, so it stays at the Paint default.
        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
    }

}
