/*
 * Passes a Paint and an Indicator style to PaintedItem and adds nothing of its own.
 */
package app.chart.paint;

import android.graphics.Paint;

import drawing.PaintedItem;

import com.rd.draw.data.Indicator;

public final class DashPainter extends PaintedItem {

    public DashPainter(Paint paint, Indicator style) {
        super(paint, style);
    }

}
