/*
 * Seven named configuration keys, plain constants with no fields or methods.
 */
package app.di;

public enum ConfigKey {
    MAIN_MENU,
    MORE_MENU,
    SOCIAL_ENABLED,
    ATTENDEES_DISPLAY_MODE,
    PRIVACY_POLICY_URL,
    SCHEDULE_DISPLAY_MODE,
    MAP_TYPE
}
