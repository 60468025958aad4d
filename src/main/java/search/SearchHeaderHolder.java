/*
 * Builds a 56 dp high horizontal row with Anko's view factories: an icon followed by a title,
 * centred vertically. createView sets the row's padding and touch feedback and adds a
 * half-transparent ImageView and a body-styled TextView. It stores them in iconView and titleView
 * for whoever fills them in. Both fields stay null until createView has run.
 */
package search;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;



import app.ui.layouts.UiComponent;



import org.jetbrains.anko.DimensionsKt;

public final class SearchHeaderHolder extends UiComponent {

    public ImageView iconView;
    public TextView titleView;

    public SearchHeaderHolder(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(org.jetbrains.anko.AnkoContext<? extends Context> viewFactory) {

        View linearLayout = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(
                org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(viewFactory), 0));
        org.jetbrains.anko._LinearLayout linear = (org.jetbrains.anko._LinearLayout) linearLayout;

        // Full width, with the height fixed at 56 dp converted to pixels.
        linear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                org.jetbrains.anko.DimensionsKt.dip(linear.getContext(), 56)));
        Context context4 = linear.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        org.jetbrains.anko.CustomViewPropertiesKt.setHorizontalPadding(linear, DimensionsKt.dip(context4, 16));
        // selectableItemBackground from the theme gives the row the standard touch feedback.
        linear.setBackground(app.ui.ViewHelpers.attrDrawable(linear, androidx.appcompat.R.attr.selectableItemBackground));
        linear.setGravity(Gravity.CENTER_VERTICAL);

        ImageView iconView2 = (ImageView) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(linear), 0));
        // Alpha 128 out of 255 draws the icon at about half opacity.
        iconView2.setImageAlpha(128);

        // The icon is added first, so it comes before the title in the row.
        org.jetbrains.anko.internals.AnkoInternals.addView(linear, iconView2);
        iconView = iconView2;

        View textView = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(linear), 0));
        TextView title = (TextView) textView;

        app.ui.TextStyles.applyBodyStyle(title);
        title.setTextColor(app.ui.ViewHelpers.colorWithAlpha(title, R.color.textPrimary, 80));

        org.jetbrains.anko.internals.AnkoInternals.addView(linear, textView);

        // text2, title and textView are the same view. The LinearLayout params are set after
        // addView, so they replace the defaults that addView gave it.
        TextView text2 = (TextView) textView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // A 16 dp gap between the icon and the title.
        params.leftMargin = org.jetbrains.anko.DimensionsKt.dip(linear.getContext(), 16);
        title.setLayoutParams(params);
        titleView = text2;

        // The row is attached to the factory before being returned.
        org.jetbrains.anko.internals.AnkoInternals.addView(viewFactory, linearLayout);

        return (LinearLayout) linearLayout;
    }
}
