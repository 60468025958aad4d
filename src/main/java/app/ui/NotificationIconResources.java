/*
 * Holds resource ids for music notification and navigation strings and for band and venue icons as
 * static constants, set once when the class initializes. The selected icon variants are the same
 * resources as the unselected ones. The venue icon is chosen through the nested mapping table,
 * whose first entry decides between a stage drawable and a hall drawable.
 */
package app.ui;

import com.greencopper.coloursofostrava.R;


/**
 * Resource ids of the music-related strings and icons.
 */
public final class NotificationIconResources {

    public final static NotificationIconResources instance = new NotificationIconResources();

    public static final int musicNotificationReminderRes;
    public static final int performersMusicRes;
    public static final int venuesMusicRes;
    public static final int mapMusicRes;
    public static final int performersIconRes;
    public static final int performersIconSelectedRes;
    public static final int venueIconRes;
    public static final int venueIconSelectedRes;
    public static final int bandsIconRes;

    private NotificationIconResources() {
        super();
    }

    static {
        musicNotificationReminderRes = R.string.notification_reminder_music;
        performersMusicRes = R.string.navigation_performers_music;
        venuesMusicRes = R.string.navigation_venues_music;
        mapMusicRes = R.string.navigation_map_music;
        performersIconRes = R.drawable.ic_bands;
        performersIconSelectedRes = R.drawable.ic_bands;
        int[] mapping = WhenMappings.$EnumSwitchMapping$0;
        int venueIcon;
        // WhenMappings sets slot 0 to 1, so this switch takes case 1 and venueIcon becomes
        // ic_venue_stage.
        switch (mapping[0]) {
            case 1:
                venueIcon = R.drawable.ic_venue_stage;
                break;
            default:
                venueIcon = R.drawable.ic_venue_hall;
                break;
        }
        venueIconRes = venueIcon;
        venueIconSelectedRes = venueIconRes;
        bandsIconRes = R.drawable.ic_bands;
        int venueType = mapping[0];
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Three slots, each filled so that slot i holds i + 1, giving {1, 2, 3}; the outer
            // initializer reads only slot 0.
            int[] mapping = new int[3];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
