package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * The height of the system status bar.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * The status bar height in pixels as the system declares it, or 0 where it declares none.
     */
    public static int getHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
