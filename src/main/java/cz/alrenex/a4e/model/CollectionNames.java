/*
 * Holds fixed string names as public constants, one for each data collection the app refers to;
 * the private constructor means INSTANCE is the only object this class creates.
 */
package cz.alrenex.a4e.model;

public final class CollectionNames {

    /**
     * The constants are static, so callers read them without INSTANCE; it only gives the class one
     * shared object.
     */
    public static final CollectionNames INSTANCE = new CollectionNames();

    public static final String DAYS = "days";
    public static final String PERFORMERS = "performers";
    public static final String SESSIONS = "sessions";
    public static final String GROUPS = "groups";
    public static final String INFO = "info";
    public static final String INFO_CATEGORIES = "infoCategories";

    public static final String VENUES = "venues";
    public static final String VENUE_CATEGORIES = "venueCategories";

    public static final String LANGUAGES = "languages";
    public static final String EVENT_PROPERTIES = "eventProperties";

    public static final String IMAGE_MAPS = "imageMaps";
    public static final String HIGHLIGHTS = "highlights";
    public static final String NEWS = "news";

    public static final String USER_DATA = "userData";
    public static final String USER_PROGRAMS = "userPrograms";

    private CollectionNames() {
    }
}
