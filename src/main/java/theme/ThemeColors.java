package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.greencopper.coloursofostrava.R;

import app.util.ColorExt;

/**
 * The text and divider colours of the app's theme.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /**
     * The primary text colour.
     */
    public static int defaultTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.textPrimary);
    }

    /**
     * The thin line drawn between list items: the primary text colour at 12 % opacity, as
     * app.ui.ViewHelpers.dividerColor.
     */
    public static int dividerColor(Context context) {
        return ColorExt.withAlpha(defaultTextColor(context), 12);
    }
}
