package app.schedule;

/**
 * The timeline's horizontal scale: intervalWidth dp of timeline stand for intervalMinutes minutes.
 */
public final class TimelineConfig {

    public static final float intervalWidth = 120.0F;
    public static final float intervalMinutes = 30.0F;

    private TimelineConfig() {
    }
}
