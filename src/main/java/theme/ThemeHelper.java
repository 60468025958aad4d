package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.core.content.ContextCompat;

import com.greencopper.coloursofostrava.R;

/**
 * The colours and drawables of the app's theme, read through a context.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /**
     * The tint of icons that have no colour of their own: the primary text colour.
     */
    public static int getDefaultTintColor(Context context) {
        return ContextCompat.getColor(context, R.color.textPrimary);
    }

    /**
     * The background colour of the screens.
     */
    public static int getBackgroundColor(Context context) {
        return ContextCompat.getColor(context, R.color.background);
    }

    /**
     * Resolves a drawable theme attribute, such as selectableItemBackground, in the context's theme.
     */
    public static Drawable getAttrDrawable(Context context, @AttrRes int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }
}
