package cz.alrenex.a4e.utils.notifications;

/**
 * The receiver of the exact-alarm permission's changes. The code reads only its id.
 */
public final class ExactAlarmPermissionBroadcastReceiver {
    public static final int RECEIVER_ID = 0;
}
