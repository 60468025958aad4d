package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.greencopper.coloursofostrava.R;

import app.util.ColorExt;

/**
 * The app's small view helpers: colours, theme drawables and compound drawables read through a
 * view's own context.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    public static int color(View view, @ColorRes int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    public static int color(Fragment fragment, @ColorRes int colorRes) {
        return ContextCompat.getColor(fragment.requireContext(), colorRes);
    }

    /**
     * The colour resource with its alpha replaced by the given percentage, e.g. 40 for 40 %.
     */
    public static int colorWithAlpha(View view, @ColorRes int colorRes, int percent) {
        return ColorExt.withAlpha(color(view, colorRes), percent);
    }

    public static ColorStateList colorStateList(View view, @ColorRes int colorRes) {
        return ColorStateList.valueOf(color(view, colorRes));
    }

    /**
     * The thin line drawn between list items: the primary text colour at 12 % opacity.
     */
    public static int dividerColor(Fragment fragment) {
        return ColorExt.withAlpha(color(fragment, R.color.textPrimary), 12);
    }

    /**
     * Resolves a drawable theme attribute, such as selectableItemBackground, in the view's theme.
     */
    public static Drawable attrDrawable(View view, @AttrRes int attr) {
        Context context = view.getContext();
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public static Drawable drawable(View view, @DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(view.getContext(), drawableRes);
    }

    /**
     * Puts the drawable at the start of the text, at its intrinsic size; 0 clears it.
     */
    public static void setStartDrawable(TextView textView, @DrawableRes int drawableRes) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /**
     * Sets only the start padding (left in left-to-right layouts), keeping the other three.
     */
    public static void setStartPadding(View view, int px) {
        view.setPaddingRelative(px, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
