/*
 * Static, non-instantiable helper that returns the context's string for a resource id.
 */
package util;

import android.content.Context;

/**
 * Reads resources through a context.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
