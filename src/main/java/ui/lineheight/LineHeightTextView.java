/*
 * A text view that applies a line height from Material text attributes when the theme flag
 * textAppearanceLineHeightEnabled is on, which is the default. The constructor first looks for a
 * line height set directly on the view. Only if none is found does it read the text appearance
 * resource and apply that appearance's line height. setTextAppearance repeats the appearance
 * lookup for an appearance set later, and both routes share applyLineHeight and readDimensionAttr.
 */
package ui.lineheight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

import com.greencopper.coloursofostrava.R;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;


/**
 * A {@link TextView} that supports line height attributes.
 */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context) {
        this(context, null);
    }

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped with any Material theme overlay before super runs, so the view's
        // attributes resolve against the overlaid theme.
        super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context context2 = getContext();
        int applyStyle = 0;
        boolean lineHeightEnabled = MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true);
        if (lineHeightEnabled) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            // Two attribute indices are tried in order, and -1 means neither gave a size.
            int readDimensionAttr = readDimensionAttr(context2, obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // When a line height is found on the view itself, the text appearance is not
            // consulted.
            if (!(readDimensionAttr != -1)) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
                // The text appearance resource id is read from index 0, and -1 means none is set.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                if (resourceId != -1) {
                    applyStyle = 1;
                }
                if (applyStyle != 0) {
                    applyLineHeight(theme, resourceId);
                }
            }
        }
    }

    /**
     * Tries each index in turn until one gives a size of 0 or more. A value of type 2,
     * TypedValue.TYPE_ATTRIBUTE, is a theme attribute reference and is resolved through the theme;
     * any other value is read directly as a pixel dimension. It returns -1 when every index fails
     * or no index is passed. For example, if the first index gives -1 and the second resolves to
     * 20px, the result is 20.
     */
    public static int readDimensionAttr(Context context, TypedArray array, int... attrs) {
        int result = -1;
        int index = 0;
        int length = attrs.length;
        while (index < length && result < 0) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            if (!array.getValue(attr, typedValue) || typedValue.type != 2) {
                result = array.getDimensionPixelSize(attr, -1);
            } else {
                Resources.Theme theme = context.getTheme();
                TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(new int[]{typedValue.data});
                result = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
            index++;
        }
        return result;
    }

    public final void applyLineHeight(Resources.Theme theme, int resourceId) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(resourceId, com.google.android.material.R.styleable.MaterialTextAppearance);
        int readDimensionAttr = readDimensionAttr(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A size of 0 is still applied, and only a negative value, meaning not found, is skipped.
        if (readDimensionAttr >= 0) {
            setLineHeight(readDimensionAttr);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The flag is read from the context passed in rather than from the view's own context, and
        // the appearance is applied by super before any line height is set.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(context.getTheme(), resId);
        }
    }
}
