package config;

/**
 * The shared provider set, read by GeneralUtils.get().
 */
public final class Providers {
    public static final Providers DEFAULT = new Providers();
}
