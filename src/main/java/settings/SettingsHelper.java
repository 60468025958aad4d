package settings;

/**
 * Helps with the app-wide settings, which it reads through the settings manager.
 */
public final class SettingsHelper {
    public final SettingsManager settingsManager;

    public SettingsHelper(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }
}
