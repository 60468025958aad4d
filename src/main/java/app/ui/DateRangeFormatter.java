package app.ui;

import com.google.firebase.Timestamp;

public final class DateRangeFormatter implements TimestampRangeFormatter {
    @Override
    public final String format(Timestamp before, Timestamp after) {
        // Both set gives "before - after"; only after set gives null.
        return before != null && after != null ? a0.e_2.m(before) + " - " + a0.e_2.m(after)
                : before != null ? a0.e_2.m(before) : null;
    }
}
