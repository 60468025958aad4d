package app.util;

/**
 * Colour arithmetic shared by the views.
 */
public final class ColorExt {

    private ColorExt() {
    }

    /**
     * The colour with its alpha set to the given percentage of opaque: 50 gives alpha 127, 100
     * gives 255; values outside 0..100 are clamped.
     */
    public static int withAlpha(int color, int percent) {
        int clamped = Math.max(0, Math.min(100, percent));
        int alpha = 255 * clamped / 100;
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
