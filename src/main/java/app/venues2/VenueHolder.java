/*
 * Builds the view for one venue row: a full-width row, padded 16 dp at the sides and 8 dp top and
 * bottom. It holds a colored pin with an icon drawn on top, a title that takes the leftover width,
 * and a right arrow. createView stores the pin image, icon and title in public fields that a
 * binding model reads and fills; those fields stay null until createView runs. The row uses the
 * theme's selectable background, so taps give feedback.
 */
package app.venues2;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;


import app.ui.layouts.UiComponent;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;

import app.venues.VenueStyles;

import kotlin.jvm.internal.Intrinsics;


import org.jetbrains.anko.internals.AnkoInternals;



import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.ViewHelpers;

public final class VenueHolder extends UiComponent {

    public ImageView imgBackground;
    public TextView txtIcon;
    public TextView txtTitle;

    @Override
    public final View createView(AnkoContext<? extends Context> contextSource) {
        View rowContainer = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contextSource), 0));
        _LinearLayout cell = ((_LinearLayout) rowContainer);
        cell.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        cell.setGravity(Gravity.CENTER_VERTICAL);
        Context context = cell.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CustomViewPropertiesKt.setHorizontalPadding(cell, DimensionsKt.dip(context, 16));
        context = cell.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CustomViewPropertiesKt.setVerticalPadding(cell, DimensionsKt.dip(context, 8));
        cell.setBackgroundDrawable(ViewHelpers.attrDrawable(cell, androidx.appcompat.R.attr.selectableItemBackground));

        // Overlay
        View imgIconOverlay = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cell), 0));
        // The frame stacks its children, so the icon text added after the pin image is drawn over
        // the pin.
        _FrameLayout overlay = ((_FrameLayout) imgIconOverlay);
        Function1 imageViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();

        // Pin background
        View imageConform = (View) imageViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay), 0));
        ((ImageView) imageConform).setImageResource(R.drawable.ic_map_pin_unselected);
        AnkoInternals.addView(overlay, imageConform);
        // The pin is a fixed 26 dp square, for example 52 px at density 2.0. It is centered in the
        // frame so the icon lines up with its middle.
        int pinWidth = DimensionsKt.dip(overlay, 26);
        int pinHeight = DimensionsKt.dip(overlay, 26);
        FrameLayout.LayoutParams pinParams = new FrameLayout.LayoutParams(pinWidth, pinHeight);
        pinParams.gravity = Gravity.CENTER;
        imageConform.setLayoutParams(pinParams);
        // The pin keeps its unselected drawable; a binding model tints it per venue with a color
        // filter.
        imgBackground = ((ImageView) imageConform);

        // Icon
        Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View icon = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay), 0));
        ((TextView) icon).setTextSize(18F);
        ((TextView) icon).setTypeface(VenueStyles.iconTypeface((TextView) icon));
        ((TextView) icon).setTextColor(0xFFFFFFFF);
        AnkoInternals.addView(overlay, icon);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        iconParams.gravity = Gravity.CENTER;
        icon.setLayoutParams(iconParams);
        this.txtIcon = ((TextView) icon);
        // The overlay joins the row only after both of its children are placed, and it sits first,
        // left of the title.
        AnkoInternals.addView(cell, imgIconOverlay);

        // Title
        View txtTitle = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cell), 0));
        ((TextView) txtTitle).setTextSize(16F);
        CustomViewPropertiesKt.setTextColorResource((TextView) txtTitle, R.color.textPrimary);
        ((TextView) txtTitle).setTypeface(VenueStyles.titleTypeface((TextView) txtTitle));
        ((TextView) txtTitle).setMaxLines(2);
        ((TextView) txtTitle).setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(cell, txtTitle);
        // Width 0 with weight 1 lets the title take all the width the pin and arrow leave. Long
        // names wrap to two lines and end with an ellipsis.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
        titleParams.weight = 1F;
        // Equal 8 dp margins on both sides separate the title from the pin and from the arrow.
        titleParams.rightMargin = titleParams.leftMargin = DimensionsKt.dip(cell, 8);
        txtTitle.setLayoutParams(titleParams);
        this.txtTitle = ((TextView) txtTitle);

        // Arrow
        View arrow = (View) imageViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cell), 0));
        ((ImageView) arrow).setImageResource(R.drawable.ic_arrow_right_secondary);
        AnkoInternals.addView(cell, arrow);
        int arrowWidth = DimensionsKt.dip(cell, 24);
        int arrowHeight = DimensionsKt.dip(cell, 24);
        // The arrow is a fixed 24 dp square at the end of the row.
        arrow.setLayoutParams(new LinearLayout.LayoutParams(arrowWidth, arrowHeight));

        // Registering the row with the AnkoContext makes it that context's root view before it is
        // returned.
        AnkoInternals.addView(contextSource, rowContainer);
        return ((LinearLayout) rowContainer);
    }

    public VenueHolder(Context context) {
        super(context);
    }

}
