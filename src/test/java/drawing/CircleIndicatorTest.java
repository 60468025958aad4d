/*
 * Renders a row of page-indicator dots with CircleIndicator onto a real bitmap, using
 * Robolectric's native graphics, and samples single pixels to check colour and size. drawDots
 * gives each dot a 40 by 20 cell centred at x 20 + 40 * position, y 10. The style helper fixes
 * radius 8, stroke 2 and scale 0.5, so the sampled offsets fall clearly inside or outside a dot.
 */
package drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleIndicatorTest {

    private static final int SELECTED = Color.RED;
    private static final int UNSELECTED = Color.BLUE;

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /** Draws count dots 40 px apart on a 20 px high strip, the dot at style's selected position as selected. */
    private static Bitmap drawDots(Indicator style) {
        CircleIndicator indicator = new CircleIndicator(style);
        // A new ARGB bitmap starts transparent, so a pixel that no dot reaches reads 0.
        Bitmap bitmap = Bitmap.createBitmap(40 * style.getCount(), 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int position = 0; position < style.getCount(); position++) {
            indicator.state = position;
            indicator.centerX = 20 + 40 * position;
            indicator.centerY = 10;
            // The flag passed here is what marks a dot as selected, and the style's selected
            // position decides it.
            indicator.drawIndicator(canvas, position == style.getSelectedPosition());
        }
        return bitmap;
    }

    private static Indicator style(int count, int selected, AnimationType type) {
        Indicator style = new Indicator();
        style.setCount(count);
        style.setSelectedPosition(selected);
        style.setRadius(8);
        style.setStroke(2);
        style.setScaleFactor(0.5f);
        style.setSelectedColor(SELECTED);
        style.setUnselectedColor(UNSELECTED);
        style.setAnimationType(type);
        return style;
    }

    @Test
    public void drawsOneDotPerPageInTheSelectionsColour() {
        Bitmap dots = drawDots(style(4, 2, AnimationType.NONE));
        int[] expected = {UNSELECTED, UNSELECTED, SELECTED, UNSELECTED};
        for (int position = 0; position < 4; position++) {
            // Offset 6 lies within radius 8, so both the centre sample and the edge sample take
            // the dot's colour.
            assertEquals("dot " + position, expected[position], dots.getPixel(20 + 40 * position, 10));
            assertEquals("edge of dot " + position, expected[position], dots.getPixel(20 + 40 * position + 6, 10));
            // x = 40 * position + 1 is 19 px left of the centre, outside any dot.
            assertEquals("between dots", 0, dots.getPixel(40 * position + 1, 10));
        }
    }

    @Test
    public void scaleShrinksTheUnselectedDotsAndFillDrawsThemAsRings() {
        // SCALE with position 0 selected: dot 0 keeps radius 8, so x 26 is red, while dot 1 at x
        // 60 shrinks by 0.5 to radius 4, so x 66 is empty and x 62 is blue.
        Bitmap scaled = drawDots(style(3, 0, AnimationType.SCALE));
        assertEquals(SELECTED, scaled.getPixel(20 + 6, 10));
        assertEquals(0, scaled.getPixel(60 + 6, 10));
        assertEquals(UNSELECTED, scaled.getPixel(60 + 2, 10));

        // SCALE_DOWN swaps this: the selected dot shrinks, so x 26 is empty, and unselected dot 1
        // keeps full size, so x 66 is blue.
        Bitmap scaledDown = drawDots(style(3, 0, AnimationType.SCALE_DOWN));
        assertEquals(0, scaledDown.getPixel(20 + 6, 10));
        assertEquals(UNSELECTED, scaledDown.getPixel(60 + 6, 10));

        // FILL with position 1 selected: the selected dot is solid at x 60, while dot 0 is a ring
        // of width 2 that is hollow at x 20 yet blue at x 27, just inside radius 8.
        Bitmap filled = drawDots(style(3, 1, AnimationType.FILL));
        assertEquals(SELECTED, filled.getPixel(60, 10));
        assertEquals(0, filled.getPixel(20, 10));
        assertEquals(UNSELECTED, filled.getPixel(20 + 7, 10));
    }
}
