package ui;

import android.content.Context;
import android.os.Build;
import java.util.Locale;

/**
 * Tells the locale the system runs in, from the configuration of the application context.
 */
public final class LocaleHandler {
    private final Context context;

    public LocaleHandler(Context context) {
        this.context = context;
    }

    public final Locale getLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.context.getResources().getConfiguration().getLocales().get(0);
        }
        return this.context.getResources().getConfiguration().locale;
    }
}
