/*
 * Builds the view tree of one venue card in code with Anko factories: a card holding a vertical
 * column, with a cropped image on top and a row beneath it holding a pin badge, a title and an
 * arrow. Each child is created from its parent's wrapped context, added to that parent, and then
 * given layout params of the parent's own type, so a FrameLayout child gets FrameLayout params.
 * The image, pin background, icon text and title views are kept in public fields that stay null
 * until createView has run. VenueItemModel.bindLayout fills them afterwards.
 */
package app.venues2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.UiComponent;

import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.cardview.v7._CardView;

import org.jetbrains.anko.DimensionsKt;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk15ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk15View;
import org.jetbrains.anko.$$Anko$Factories$Sdk15ViewGroup;
import org.jetbrains.anko.AnkoContext;





import org.jetbrains.anko.internals.AnkoInternals;

import app.pelnefen.ViewUtils;
import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.ViewHelpers;
import app.ui.TextStyles;

public final class VenueItemHolder extends UiComponent {
    /**
     * Assigned only inside createView; bindLayout loads the venue's first image into imgImage,
     * tints imgBackground, and writes the icon and name text into the two text views.
     */
    public ImageView imgImage;
    public ImageView imgBackground;
    public TextView txtIcon;
    public TextView txtTitle;

    @Override
    public final View createView(AnkoContext<? extends Context> scope) {
        // Theme id 0 asks for no extra theme wrapping; every child below repeats this pattern with
        // its own parent's context.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scope), 0);
        _CardView root = new _CardView(context);
        // Full width (-1) and wrapped height (-2); the chained assignment gives the card equal 16
        // dip margins on the left and right.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.rightMargin = layoutParams.leftMargin = DimensionsKt.dip(root.getContext(), 16);
        root.setLayoutParams(layoutParams);

        // Card: the venue image on top, below it a row with the icon, the title and an arrow
        _LinearLayout column = (_LinearLayout) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        // View.setForeground works on plain views only from API 23, so older devices get no touch
        // feedback from the theme's selectableItemBackground.
        if (Build.VERSION.SDK_INT >= 23) {
            column.setForeground(ViewHelpers.attrDrawable(column, androidx.appcompat.R.attr.selectableItemBackground));
        }
        CustomViewPropertiesKt.setBackgroundColorResource(column, R.color.primary);

        ImageView imageView = (ImageView) $$Anko$Factories$Sdk15View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(column, imageView);
        // The image spans the column's width at a fixed height taken from ViewUtils.dpToPx for
        // 116, and CENTER_CROP fills that box.
        int height = ViewUtils.dpToPx(column, "context", 116);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
        imgImage = imageView;

        _LinearLayout row = (_LinearLayout) $$Anko$Factories$Sdk15ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        // Gravity 16 centres the badge, title and arrow vertically in the row, which has 8 dip of
        // padding on every side.
        row.setGravity(16);
        int padding = DimensionsKt.dip(row.getContext(), 8);
        row.setPadding(padding, padding, padding, padding);

        // The FrameLayout stacks the pin drawable and the icon text, both centred with gravity 17,
        // so the icon text is drawn on top of the pin.
        _FrameLayout overlay = (_FrameLayout) $$Anko$Factories$Sdk15ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        ImageView backgroundView = (ImageView) $$Anko$Factories$Sdk15View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay), 0));
        backgroundView.setImageResource(R.drawable.ic_map_pin_unselected);
        AnkoInternals.addView(overlay, backgroundView);
        // The pin drawable is fixed at 26 by 26 dip, while the icon text beside it wraps its
        // content.
        int backgroundWidth = DimensionsKt.dip(overlay, 26);
        int backgroundHeight = DimensionsKt.dip(overlay, 26);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(backgroundWidth, backgroundHeight);
        layoutParams2.gravity = 17;
        backgroundView.setLayoutParams(layoutParams2);
        imgBackground = backgroundView;

        TextView iconView = (TextView) $$Anko$Factories$Sdk15View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlay), 0));
        iconView.setTextSize(18.0f);
        iconView.setTypeface(TextStyles.boldTypeface(iconView));
        // -1 is opaque white as an ARGB int.
        iconView.setTextColor(-1);
        AnkoInternals.addView(overlay, iconView);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams3.gravity = 17;
        iconView.setLayoutParams(layoutParams3);
        txtIcon = iconView;
        AnkoInternals.addView(row, overlay);

        TextView titleView = (TextView) $$Anko$Factories$Sdk15View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        titleView.setTextSize(16.0f);
        CustomViewPropertiesKt.setTextColorResource(titleView, R.color.textPrimary);
        titleView.setTypeface(TextStyles.regularTypeface(titleView));
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(row, titleView);
        // Zero width with weight 1 makes the title take the space left between the badge and the
        // arrow; it shows at most two lines and cuts the rest with an ellipsis.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, -2);
        layoutParams4.weight = 1.0f;
        layoutParams4.rightMargin = layoutParams4.leftMargin = ViewUtils.dpToPx(row, "context", 8);
        titleView.setLayoutParams(layoutParams4);
        txtTitle = titleView;

        ImageView arrowView = (ImageView) $$Anko$Factories$Sdk15View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        arrowView.setImageResource(R.drawable.ic_arrow_right_secondary);
        AnkoInternals.addView(row, arrowView);
        int arrowWidth = ViewUtils.dpToPx(row, "context", 24);
        int arrowHeight = ViewUtils.dpToPx(row, "context", 24);
        arrowView.setLayoutParams(new LinearLayout.LayoutParams(arrowWidth, arrowHeight));

        // The row is added only after all its children are in place, and it is then set to full
        // width.
        AnkoInternals.addView(column, row);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        AnkoInternals.addView(root, column);
        // The column fills the card's width and wraps its height.
        root.lparams(column, -1, -2);
        // Adding the card to the Anko scope registers it as the scope's view; the same card is
        // then returned.
        AnkoInternals.addView(scope, root);
        return root;
    }

    public VenueItemHolder(Context context) {
        super(context);
    }
}
