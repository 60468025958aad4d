package settings;

/**
 * The app's feature flags; until others are set, get() gives the defaults.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public FlagDefaults get() {
        return FlagDefaults.DEFAULT;
    }
}
