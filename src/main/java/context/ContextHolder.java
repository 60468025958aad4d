package context;

import android.content.Context;

/**
 * Holds the application context for the code that is handed this holder instead of a context.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
