package dates;

import com.google.firebase.Timestamp;

/**
 * A timestamp as a count of minutes since the epoch, the unit the timeline measures in.
 */
public final class TimestampMinutes {

    private TimestampMinutes() {
    }

    /**
     * The timestamp's seconds / 60, so that it compares with System.currentTimeMillis() / 60000.
     */
    public static int toMinutes(Timestamp timestamp) {
        return (int) (timestamp.getSeconds() / 60);
    }
}
