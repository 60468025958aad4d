package app.ui;

import com.google.firebase.Timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateRangeFormatter implements SessionTimeFormatter {
    @Override
    public final String format(Timestamp before, Timestamp after) {
        // Both set gives "before - after"; only after set gives null.
        return before != null && after != null ? formatTime(before) + " - " + formatTime(after)
                : before != null ? formatTime(before) : null;
    }

    /**
     * The local time of day of the timestamp, in 24-hour form such as "09:05".
     */
    private static String formatTime(Timestamp timestamp) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestamp.toDate());
    }
}
