package app.util;

import android.content.Context;

import com.google.firebase.Timestamp;

import java.text.DateFormat;
import java.util.Locale;

/**
 * Formats dates for display in the language the app is shown in.
 */
public final class DateExt {

    private DateExt() {
    }

    /**
     * The date alone in the medium style, e.g. "Jul 14, 2024".
     */
    public static String format(Timestamp timestamp, Context context) {
        return format(timestamp, context, DateFormat.MEDIUM);
    }

    /**
     * The date in the given java.text.DateFormat style (SHORT, MEDIUM, LONG or FULL).
     */
    public static String format(Timestamp timestamp, Context context, int style) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return DateFormat.getDateInstance(style, locale).format(timestamp.toDate());
    }
}
