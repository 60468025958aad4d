package results;

import androidx.activity.result.ActivityResultCallback;

import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.main.OpenNotificationSettings;

/**
 * Receives the answer to MainActivity's notification permission request. When the permission is
 * refused, the app's notification settings open, where the user can still turn notifications on.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    /**
     * The id of the callback this one stands for; 10 is MainActivity's notification permission
     * result, the only one there is.
     */
    public final int variant;

    public PermissionCallback(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            new OpenNotificationSettings(this.activity).invoke(granted);
        }
    }
}
