package app.ui;

import com.google.firebase.Timestamp;

/**
 * Formats the time span of a session for display, e.g. "18:00 - 19:30".
 */
public interface SessionTimeFormatter {
    String format(Timestamp from, Timestamp to);
}
