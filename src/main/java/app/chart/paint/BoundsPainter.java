/*
 * Adds one reusable RectF to a PaintedItem, which a subclass refills before each draw instead of
 * allocating a new one.
 */
package app.chart.paint;

import android.graphics.Paint;
import android.graphics.RectF;

import drawing.PaintedItem;

import com.rd.draw.data.Indicator;

public class BoundsPainter extends PaintedItem {

    public RectF bounds = new RectF();

    public BoundsPainter(Paint paint, Indicator style) {
        super(paint, style);
    }
}
