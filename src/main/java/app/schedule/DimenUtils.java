package app.schedule;

/**
 * Joins three strings in order, as in a + b + c.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
