/*
 * Draws a slider handle as a circle at the given centre plus a rounded rectangle over the span
 * taken from a Triple. It refills the inherited bounds rectangle and recolours the inherited paint
 * on each call, so no objects are allocated while drawing. Colours, corner radius and orientation
 * all come from the Indicator style.
 */
package app.chart.paint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.data.Value;

import app.geometry.Triple;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public final class SliderHandlePainter extends BoundsPainter {

    public SliderHandlePainter(Paint paint, Indicator style) {
        super(paint, style);
    }

    /**
     * Draws nothing unless point is a Triple. first and second give the span along the
     * orientation axis, and third gives the full thickness across it.
     */
    public final void drawHandle(Canvas canvas, Value point, int middleX, int middleY) {
        if (!(point instanceof Triple)) {
            return;
        }

        Triple range = (Triple) point;
        int first = range.first;
        int second = range.second;
        // Half of third goes each side of the centre line, so third 20 gives size 10 and, with
        // middleY 50 in horizontal mode, top 40 and bottom 60. An odd third loses one pixel to
        // integer division.
        int size = range.third / 2;
        Indicator chartStyle = style;
        int radius = chartStyle.getRadius();
        int handleColor = chartStyle.getUnselectedColor();
        int handleOutlineColor = chartStyle.getSelectedColor();

        // Horizontal lays the span along x and centres the thickness on middleY; any other
        // orientation swaps the two axes.
        if (chartStyle.getOrientation() == Orientation.HORIZONTAL) {
            bounds.left = first;
            bounds.right = second;

            bounds.top = middleY - size;
            bounds.bottom = middleY + size;
        } else {
            bounds.left = middleX - size;
            bounds.right = middleX + size;

            bounds.top = first;
            bounds.bottom = second;
        }

        // The circle in the unselected colour is drawn first, so the rounded rectangle in the
        // selected colour paints over it wherever the two overlap.
        paint.setColor(handleColor);
        canvas.drawCircle(middleX, middleY, radius, paint);
        paint.setColor(handleOutlineColor);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
