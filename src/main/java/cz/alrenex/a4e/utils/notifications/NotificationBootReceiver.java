package cz.alrenex.a4e.utils.notifications;

/**
 * The receiver of the device's boot for the session reminders. The code reads only its marker value.
 */
public final class NotificationBootReceiver {
    public static final int defaultValue = 0;
}
