package settings;

/**
 * The default feature-flag values: no flag is set, so value() gives null.
 */
public final class FlagDefaults {
    public static final FlagDefaults DEFAULT = new FlagDefaults();

    public Object value() {
        return null;
    }
}
