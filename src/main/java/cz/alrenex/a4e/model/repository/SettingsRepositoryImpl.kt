/*
 * Stores user settings as single keys in shared preferences. Each getter reads its key and falls
 * back to a fixed default when the key is absent. Each setter writes through apply, so reads in
 * the same process see the new value at once while the disk write happens later.
 */
package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences

class SettingsRepositoryImpl(private val sp: SharedPreferences) : SettingsRepository {

    companion object {
        /**
         * Choices offered for the reminder interval; the default of 15 is one of them.
         */
        private val NOTIFICATIONS_INTERVALS = listOf(5, 15, 30, 60)
        private const val NOTIFICATIONS_DEFAULT_INTERVAL = 15

        private const val KEY_NOTIFICATIONS_INTERVAL = "notifications_interval"
        private const val KEY_EXACT_ALARM_SCHEDULE_PERMISSION_REQUESTED = "exact_alarm_schedule"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val KEY_INITIAL_LAUNCH_HIGHLIGHTS = "initial_launch_highlights"
        private const val KEY_AGE_VERIFIED = "age_verified"
    }

    /**
     * Notifications count as on until the user turns them off.
     */
    override fun getNotificationsEnabled(): Boolean =
        sp.getBoolean(KEY_NOTIFICATIONS_ENABLED, true)

    /**
     * Returns whatever updateNotificationsInterval stored, which may be a value outside the
     * options list, or 15 before any write.
     */
    override fun getNotificationsInterval(): Int =
        sp.getInt(KEY_NOTIFICATIONS_INTERVAL, NOTIFICATIONS_DEFAULT_INTERVAL)

    override fun getNotificationsIntervalOptions(): List<Int> =
        NOTIFICATIONS_INTERVALS

    /**
     * False until updateExactAlarmSchedulePermissionRequested(true) is called.
     */
    override fun getExactAlarmSchedulePermissionRequested(): Boolean =
        sp.getBoolean(KEY_EXACT_ALARM_SCHEDULE_PERMISSION_REQUESTED, false)

    override fun isAgeVerified(): Boolean =
        sp.getBoolean(KEY_AGE_VERIFIED, false)

    override fun initialHighlightsShown(): Boolean {
        return sp.getBoolean(KEY_INITIAL_LAUNCH_HIGHLIGHTS, false)
    }

    override fun setAgeVerified(value: Boolean) {
        sp.edit().putBoolean(KEY_AGE_VERIFIED, value).apply()
    }

    override fun setInitialHighlightsShown(value: Boolean) {
        sp.edit().putBoolean(KEY_INITIAL_LAUNCH_HIGHLIGHTS, value).apply()
    }

    override fun updateExactAlarmSchedulePermissionRequested(value: Boolean) {
        sp.edit().putBoolean(KEY_EXACT_ALARM_SCHEDULE_PERMISSION_REQUESTED, value).apply()
    }

    override fun updateNotificationsInterval(interval: Int) {
        sp.edit().putInt(KEY_NOTIFICATIONS_INTERVAL, interval).apply()
    }

    override fun updateNotificationsEnabled(value: Boolean) {
        sp.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, value).apply()
    }

}
