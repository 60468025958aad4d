package mode;

/**
 * The mode the app runs in; the app runs only in the normal mode.
 */
public enum AppMode {
    NORMAL
}
