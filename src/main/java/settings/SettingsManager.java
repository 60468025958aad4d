package settings;

import cz.alrenex.a4e.model.repository.SettingsRepository;

/**
 * Gives the app-wide settings through the settings repository that stores them.
 */
public final class SettingsManager {
    public final SettingsRepository settingsRepository;

    public SettingsManager(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public final SettingsRepository getSettingsRepository() {
        return this.settingsRepository;
    }
}
