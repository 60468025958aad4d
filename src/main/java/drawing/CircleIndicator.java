/*
 * Draws one page-indicator dot as a circle. The constructor hands a single anti-aliased fill Paint
 * to each painter it builds. drawIndicator reads the dot's centre and position from public fields
 * and takes the radius, colours and animation type from the style kept by the stroke painter.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.type.AnimationType;
import app.chart.paint.BoundsPainter;
import app.chart.paint.DashPainter;
import app.chart.paint.FillPainter;
import app.chart.paint.GlowPainter;
import app.chart.paint.LinePainter;
import app.chart.paint.OutlinePainter;
import app.chart.paint.ShadowPainter;
import app.chart.paint.SliderHandlePainter;
import app.chart.paint.StrokePainter;
import app.chart.paint.TextPainter;
import com.rd.draw.data.Indicator;

public final class CircleIndicator {

    /**
     * Read as the circle's centre by drawIndicator; nothing here sets them, so they stay 0 until
     * assigned.
     */
    public int centerX;
    public int centerY;

    public StrokePainter stateRenderer;
    public FillPainter strokeRenderer;
    public TextPainter pageRenderer;
    public BoundsPainter dotRenderer;
    public GlowPainter lineRenderer;
    public OutlinePainter bounceRenderer;
    public SliderHandlePainter scaleRenderer;
    public ShadowPainter ringRenderer;
    public DashPainter fadeRenderer;
    public LinePainter wormRenderer;
    /**
     * Position of the dot being drawn, compared with the style's selected position to choose
     * between the selected and unselected colour.
     */
    public int state;

    public CircleIndicator(Indicator style) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        this.stateRenderer = new StrokePainter(paint, style);
        this.strokeRenderer = new FillPainter(paint, style);
        this.pageRenderer = new TextPainter(paint, style);
        this.dotRenderer = new BoundsPainter(paint, style);
        this.lineRenderer = new GlowPainter(paint, style);
        this.bounceRenderer = new OutlinePainter(paint, style);
        this.scaleRenderer = new SliderHandlePainter(paint, style);
        this.ringRenderer = new ShadowPainter(paint, style);
        this.fadeRenderer = new DashPainter(paint, style);
        this.wormRenderer = new LinePainter(paint, style);
    }

    public final void drawIndicator(Canvas canvas, boolean isSelectedItem) {
        if (strokeRenderer != null) {
            StrokePainter renderer = stateRenderer;
            int position = this.state;
            int x = this.centerX;
            int y = this.centerY;
            Indicator style = renderer.style;
            float radius = style.getRadius();
            int strokeWidth = style.getStroke();
            float scaleFactor = style.getScaleFactor();
            int color = style.getSelectedColor();
            int unselectedColor = style.getUnselectedColor();
            int selectedPosition = style.getSelectedPosition();
            AnimationType animationType = style.getAnimationType();
            // Scaled dots shrink when unselected, scale-down dots when selected
            if (animationType == AnimationType.SCALE && !isSelectedItem
                    || animationType == AnimationType.SCALE_DOWN && isSelectedItem) {
                radius *= scaleFactor;
            }
            // The colour is decided by state against the selected position, not by the
            // isSelectedItem argument that decides the size.
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            Paint paint;
            // Under FILL animation an unselected dot is drawn with the painter's stroke paint at
            // the style's stroke width rather than with its plain paint.
            if (animationType == AnimationType.FILL && position != selectedPosition) {
                paint = renderer.strokePaint;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = renderer.paint;
            }
            paint.setColor(color);
            canvas.drawCircle(x, y, radius, paint);
        }
    }

}
