/*
 * Declares the app's settings as get/set pairs: a flag for the exact-alarm permission request, the
 * notification toggle, the interval in minutes with its allowed options, age verification, and
 * whether the first highlights were shown.
 */
package cz.alrenex.a4e.model.repository;

import java.util.List;

public interface SettingsRepository {

    boolean getExactAlarmSchedulePermissionRequested();

    void updateExactAlarmSchedulePermissionRequested(boolean flag);

    boolean getNotificationsEnabled();

    void updateNotificationsEnabled(boolean flag);

    int getNotificationsInterval();

    void updateNotificationsInterval(int minutes);

    void setAgeVerified(boolean flag);

    boolean isAgeVerified();

    void setInitialHighlightsShown(boolean isShown);

    boolean initialHighlightsShown();

    List<Integer> getNotificationsIntervalOptions();
}
