/*
 * Builds a category row in code with Anko: a full-width, vertically centred horizontal row with an
 * icon glyph, a title that takes the remaining width and a checkbox image at the end. createView
 * creates and styles each child, adds it to the container and keeps it in a field so the binding
 * model can fill it. The fields stay null until createView has run.
 */
package app.venuemap;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.$$Anko$Factories$Sdk15ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk15View;
import org.jetbrains.anko.AnkoContext;
import app.ui.layouts.UiComponent;
import app.venues.VenueStyles;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import app.pelnefen.ViewUtils;
import org.jetbrains.anko.CustomViewPropertiesKt;
import kotlin.jvm.functions.Function1;
import app.ui.ViewHelpers;

public final class VenueCategoryView extends UiComponent {

    public TextView txtIcon;
    public TextView txtTitle;
    public ImageView imgChecked;

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        $$Anko$Factories$Sdk15ViewGroup containers = $$Anko$Factories$Sdk15ViewGroup.INSTANCE;
        // The Anko factory returns a _LinearLayout, and its default horizontal orientation places
        // the three children left to right.
        View view = (View) $$Anko$Factories$Sdk15ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));

        _LinearLayout container = (_LinearLayout) view;
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setGravity(Gravity.CENTER_VERTICAL);

        Context context = container.getContext();
        // 16 dp of padding on every side, converted to pixels for the container's density.
        int padding = DimensionsKt.dip(context, 16);
        container.setPadding(padding, padding, padding, padding);

        // The theme's selectable background gives the whole row touch feedback.
        container.setBackgroundDrawable(ViewHelpers.attrDrawable(container, android.R.attr.selectableItemBackground));

        $$Anko$Factories$Sdk15View views = $$Anko$Factories$Sdk15View.INSTANCE;
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk15View.INSTANCE.getTEXT_VIEW();
        View iconView = (View) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));

        TextView iconText = (TextView) iconView;

        Context iconContext = iconText.getContext();
        // The icon typeface comes from VenueStyles, and half alpha dims the icon next to the
        // title.
        iconText.setTypeface(VenueStyles.iconTypeface(iconContext));
        iconText.setTextSize(18f);
        CustomViewPropertiesKt.setTextColorResource(iconText, R.color.textPrimary);

        iconText.setAlpha(0.5f);

        // Each child is added before its layout params are set, so the LinearLayout params set
        // afterwards replace the ones addView assigned.
        AnkoInternals.addView(container, iconView);

        TextView txtIcon = (TextView) iconView;
        txtIcon.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.txtIcon = txtIcon;

        View titleView = (View) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));

        TextView titleText = (TextView) titleView;
        titleText.setTypeface(VenueStyles.textTypeface(titleText));
        titleText.setTextSize(18f);
        CustomViewPropertiesKt.setTextColorResource(titleText, R.color.textPrimary);

        AnkoInternals.addView(container, titleView);

        TextView txtTitle = (TextView) titleView;
        // Zero width with weight 1 makes the title fill the space the icon and checkbox leave,
        // which keeps long names between them.
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The chained assignment gives all four margins the same 8 dp value in pixels.
        titleLayoutParams.leftMargin = titleLayoutParams.rightMargin
                = titleLayoutParams.topMargin
                = titleLayoutParams.bottomMargin
                = ViewUtils.dpToPx(container, "context", 8);
        titleLayoutParams.weight = 1f;
        txtTitle.setLayoutParams(titleLayoutParams);
        this.txtTitle = txtTitle;

        View checkedView = (View) $$Anko$Factories$Sdk15View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));

        AnkoInternals.addView(container, checkedView);

        ImageView imgChecked = (ImageView) checkedView;
        imgChecked.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.imgChecked = imgChecked;
        // The row is attached to the Anko context before it is returned as the component's view.
        AnkoInternals.addView(ui, view);
        return (LinearLayout) view;
    }

    public VenueCategoryView(Context context) {
        super(context);
    }
}
