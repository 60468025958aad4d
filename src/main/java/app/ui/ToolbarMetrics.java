package app.ui;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * The toolbar height of the theme.
 */
public final class ToolbarMetrics {

    private ToolbarMetrics() {
    }

    /**
     * The theme's ?attr/actionBarSize in pixels, or 0 when the theme does not set it.
     */
    public static int height(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.actionBarSize});
        try {
            return array.getDimensionPixelSize(0, 0);
        } finally {
            array.recycle();
        }
    }
}
