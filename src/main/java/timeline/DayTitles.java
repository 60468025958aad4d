package timeline;

import android.content.Context;

import com.google.firebase.Timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The short titles of the day tabs, in the language the app is shown in.
 */
public final class DayTitles {

    private DayTitles() {
    }

    /**
     * The day of the timestamp, e.g. "Fri, Jul 14": with the short weekday when withWeekday is
     * true; the month is abbreviated for java.text.DateFormat.MEDIUM and SHORT styles and written
     * out for LONG and FULL.
     */
    public static String formatDay(Timestamp timestamp, Context context, boolean withWeekday, int style) {
        Intrinsics.checkNotNullParameter(timestamp, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String skeleton = (withWeekday ? "EEE" : "") + "d" + (style <= java.text.DateFormat.LONG ? "MMMM" : "MMM");
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
        return new SimpleDateFormat(pattern, locale).format(timestamp.toDate());
    }
}
