/*
 * Applies shared styling in code to cards, secondary text buttons and tab layouts. Colors,
 * dimensions and theme drawables come from resources and ViewHelpers, and dp sizes are converted
 * against each view's context.
 */
package app.ui;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.google.android.material.tabs.TabLayout;

import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStyles {

    /**
     * Sets the corner radius from a dimension, the box background color, a selectable-item
     * foreground for touch feedback, and 8dp elevation.
     */
    public static final void styleCard(CardView view) {
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // getDimensionPixelSize rounds the dimension to whole pixels.
        view.setRadius(context.getResources().getDimensionPixelSize(R.dimen.card_radius));
        view.setCardBackgroundColor(ViewHelpers.color(view, R.color.box));
        Drawable drawable = ViewHelpers.attrDrawable(view, androidx.appcompat.R.attr.selectableItemBackground);
        // CardView is a FrameLayout, whose setForeground works on every API level, so no version
        // check is needed here, unlike styleSecondaryButton.
        view.setForeground(drawable);
        Context context2 = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        view.setCardElevation(DimensionsKt.dip(context2, 8));
    }

    public static final void styleSecondaryButton(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setBackgroundResource(R.drawable.btn_secondary_background);

        CustomViewPropertiesKt.setTextColorResource(view, R.color.secondary);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTypeface(TextStyles.boldTypeface(view));
        // setTextSize(float) takes scaled pixels, so this size follows the user's font scale.
        view.setTextSize(15f);

        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CustomViewPropertiesKt.setHorizontalPadding(view, DimensionsKt.dip(context, 16));

        Context context2 = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        CustomViewPropertiesKt.setVerticalPadding(view, DimensionsKt.dip(context2, 8));

        // View.setForeground exists only from API 23, so older devices keep the background but get
        // no borderless ripple foreground.
        if (Build.VERSION.SDK_INT >= 23) {
            Drawable drawable = ViewHelpers.attrDrawable(view, android.R.attr.selectableItemBackgroundBorderless);
            view.setForeground(drawable);
        }
    }

    public static final void styleTabLayout(TabLayout view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 1 is TabLayout.GRAVITY_CENTER and 0 is MODE_SCROLLABLE.
        view.setTabGravity(1);
        view.setTabMode(0);
        // With no ripple and a transparent indicator, only the text color marks the selected tab:
        // full textPrimary when selected, and the colorWithAlpha variant with 40 otherwise.
        view.setTabRippleColor(null);
        view.setTabTextColors(
                ViewHelpers.colorWithAlpha(view, R.color.textPrimary, 40), ViewHelpers.color(view, R.color.textPrimary));
        view.setSelectedTabIndicatorColor(0);
    }
}
