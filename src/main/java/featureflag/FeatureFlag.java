package featureflag;

/**
 * Whether an optional feature of the app is switched on; the app's one flag (age gating at start)
 * is bound in Koin.
 */
public enum FeatureFlag {
    ENABLED,
    DISABLED
}
