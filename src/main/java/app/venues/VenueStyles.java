package app.venues;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.TextStyles;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.model.VenueCategory;

import java.util.List;

import org.jetbrains.anko.CustomViewPropertiesKt;

import androidx.core.content.res.ResourcesCompat;

import com.greencopper.coloursofostrava.R;

/**
 * How venues and their categories look in the map, the venue lists and the category rows: the
 * venue's colour, its icon glyph and the faces of the texts beside it.
 */
public final class VenueStyles {

    private VenueStyles() {
    }

    /**
     * The colour given as "#RRGGBB" (or without the "#"), or null when it is missing or unreadable.
     */
    public static Integer parseColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return null;
        }
        String value = color.trim();
        try {
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The venue's own colour, else the colour of its first category that has one, else null.
     */
    public static Integer venueColor(Venue venue) {
        Integer color = parseColor(venue.getColor());
        if (color != null) {
            return color;
        }
        List<VenueCategory> categories = venue.getCategories();
        if (categories != null) {
            for (VenueCategory category : categories) {
                Integer categoryColor = parseColor(category.getColor());
                if (categoryColor != null) {
                    return categoryColor;
                }
            }
        }
        return null;
    }

    /**
     * The glyph of an icon-font code point written in hex (e.g. "f3c5"); null when there is none.
     */
    public static String iconText(String unicodeHex) {
        if (unicodeHex == null || unicodeHex.trim().isEmpty()) {
            return null;
        }
        String hex = unicodeHex.trim();
        if (hex.startsWith("\\u") || hex.startsWith("0x") || hex.startsWith("U+")) {
            hex = hex.substring(2);
        }
        try {
            return new String(Character.toChars(Integer.parseInt(hex, 16)));
        } catch (IllegalArgumentException e) {
            return unicodeHex;
        }
    }

    /**
     * The venue's icon glyph, else its first category's, else null.
     */
    public static String venueIcon(Venue venue) {
        String icon = iconText(venue.getIconUnicode());
        if (icon != null) {
            return icon;
        }
        List<VenueCategory> categories = venue.getCategories();
        if (categories != null) {
            for (VenueCategory category : categories) {
                String categoryIcon = iconText(category.getIconUnicode());
                if (categoryIcon != null) {
                    return categoryIcon;
                }
            }
        }
        return null;
    }

    /**
     * The face the icon glyphs are drawn with. The resources hold no icon font, so the app's bold
     * face is used.
     */
    public static Typeface iconTypeface(Context context) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.bold);
        return typeface != null ? typeface : Typeface.DEFAULT_BOLD;
    }

    public static Typeface iconTypeface(TextView view) {
        return iconTypeface(view.getContext());
    }

    /** Venue names and titles. */
    public static Typeface titleTypeface(TextView view) {
        return TextStyles.boldTypeface(view);
    }

    /** Running text beside a venue, such as a category name. */
    public static Typeface textTypeface(TextView view) {
        return TextStyles.regularTypeface(view);
    }

    /** Counts, such as the number of venues in a map group. */
    public static Typeface countTypeface(TextView view) {
        return TextStyles.boldTypeface(view);
    }

    /** The same padding on the start and end of a row, so its first and last items keep a gap. */
    public static void setSpacing(android.view.View view, int px) {
        CustomViewPropertiesKt.setHorizontalPadding(view, px);
    }

    /** A divider line of the given colour between the rows of a list. */
    public static void setDivider(RecyclerView recyclerView, int color) {
        RecyclerViewDivider.with(recyclerView.getContext()).color(color).build().addTo(recyclerView);
    }
}
