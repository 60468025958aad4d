package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.greencopper.coloursofostrava.R;

/**
 * The app's text styles: font, size and colour of each kind of text, applied to a TextView.
 */
public final class TextStyles {

    private TextStyles() {
    }

    private static Typeface font(Context context, int fontRes) {
        // Falls back to the system default when the font cannot be loaded.
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    public static Typeface regularTypeface(TextView view) {
        return font(view.getContext(), R.font.regular);
    }

    public static Typeface boldTypeface(TextView view) {
        return font(view.getContext(), R.font.bold);
    }

    /**
     * Tags use the condensed bold face.
     */
    public static Typeface tagTypeface(TextView view) {
        return font(view.getContext(), R.font.condensed_bold);
    }

    private static void apply(TextView view, Typeface typeface, float sizeSp, int colorRes) {
        view.setTypeface(typeface);
        view.setTextSize(sizeSp);
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * Section headings: bold, 20 sp, primary text colour.
     */
    public static void applyHeadingStyle(TextView view) {
        apply(view, boldTypeface(view), 20f, R.color.textPrimary);
    }

    /**
     * Titles of cards and screens: bold, 17 sp, primary text colour.
     */
    public static void applyTitleStyle(TextView view) {
        apply(view, boldTypeface(view), 17f, R.color.textPrimary);
    }

    /**
     * Subtitles under a title: regular, 14 sp, secondary text colour.
     */
    public static void applySubtitleStyle(TextView view) {
        apply(view, regularTypeface(view), 14f, R.color.textSecondary);
    }

    /**
     * Running text: regular, 15 sp, primary text colour.
     */
    public static void applyBodyStyle(TextView view) {
        apply(view, regularTypeface(view), 15f, R.color.textPrimary);
    }

    /**
     * Tags: condensed bold, 12 sp, in the secondary (accent) colour.
     */
    public static void applyTagStyle(TextView view) {
        apply(view, tagTypeface(view), 12f, R.color.secondary);
    }

    /**
     * Short primary details such as dates and times: regular, 13 sp, primary text colour.
     */
    public static void applyPrimaryStyle(TextView view) {
        apply(view, regularTypeface(view), 13f, R.color.textPrimary);
    }

    /**
     * Secondary details such as a venue name: regular, 13 sp, secondary text colour.
     */
    public static void applySecondaryStyle(TextView view) {
        apply(view, regularTypeface(view), 13f, R.color.textSecondary);
    }

    /**
     * Counters such as "+3" on an avatar stack: bold, 12 sp, primary text colour.
     */
    public static void applyCounterStyle(TextView view) {
        apply(view, boldTypeface(view), 12f, R.color.textPrimary);
    }
}
