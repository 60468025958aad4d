/*
 * Maps source codes 1 to 3 to the names MAP_MARKER, MAP_MULTIVENUE and VENUES_LIST, which
 * VenueDetail.toString prints. The shared instance is also an RxJava Action whose run does
 * nothing.
 */
package app.venuemap;

public final class MapSourceType implements io.reactivex.functions.Action {
    public static final MapSourceType instance;

    // static constructor
    static {
        instance = new MapSourceType();
    }

    public static String nameOf(int source) {
        if (source == 1) {
            return "MAP_MARKER";
        }
        if (source == 2) {
            return "MAP_MULTIVENUE";
        }
        if (source == 3) {
            return "VENUES_LIST";
        }
        // Any other code, including 0, yields the text "null" and never a null reference.
        return "null";
    }

    @Override
    public void run() {
    }
}
