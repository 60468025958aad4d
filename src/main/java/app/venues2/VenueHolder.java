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

import viewprops.LatLngMapper;

import app.ui.layouts.UiComponent;

import viewdsl.ContextSource;
import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.OverlayContainerView;
import viewdsl.TextViewFactories;
import viewdsl.TextViewFactories.ImageViewCreator;
import viewdsl.TextViewFactories.TextViewCreator;

import helpers.ServiceLocator;

import checks.Checks;

import dimens.ViewDimensions;

import viewtree.ViewTreeHelper;

import viewcreation.ViewCreationHelper;

import support.ViewClicks;

import uiutils.ContextDensityHelper;

/**
 * Row for one venue: a tinted pin with an icon glyph on top, the venue name, and a trailing arrow.
 */
public final class VenueHolder extends UiComponent {

    /**
     * Set in createView; VenueListItemModel checks each for null before use.
     */
    public ImageView imgBackground;
    public TextView txtIcon;
    public TextView txtTitle;

    @Override
    public final View createView(ContextSource<? extends Context> contextSource) {
        View rowContainer = (View) ContainerFactories.LINEAR_LAYOUT.invoke(
                ViewTreeHelper.themedContext(ViewTreeHelper.contextOf(contextSource), 0));
        LinearContainerView cell = ((LinearContainerView) rowContainer);
        // Full width, so the weighted title can stretch and push the arrow to the end.
        cell.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        cell.setGravity(Gravity.CENTER_VERTICAL);
        Context context = cell.getContext();
        Checks.checkExpressionValueIsNotNull(context, "context");
        // 16 dp padding left and right, 8 dp top and bottom.
        LatLngMapper.setHorizontalPadding(cell, ContextDensityHelper.dpToPx(context, 16));
        context = cell.getContext();
        Checks.checkExpressionValueIsNotNull(context, "context");
        LatLngMapper.setVerticalPadding(cell, ContextDensityHelper.dpToPx(context, 8));
        // Pressed-state feedback from the theme's selectableItemBackground.
        cell.setBackgroundDrawable(ViewClicks.attrDrawable(cell, com.facebook.stetho.R.attr.selectableItemBackground));

        // Overlay
        View imgIconOverlay = (View) ContainerFactories.FRAME_LAYOUT.invoke(
                ViewTreeHelper.themedContext(ViewTreeHelper.contextOf(cell), 0));
        OverlayContainerView overlay = ((OverlayContainerView) imgIconOverlay);
        ImageViewCreator imageViewCreator = TextViewFactories.IMAGE_VIEW;

        // Pin background
        View imageConform = (View) imageViewCreator.invoke(ViewTreeHelper.themedContext(ViewTreeHelper.contextOf(overlay), 0));
        ((ImageView) imageConform).setImageResource(R.drawable.ic_map_pin_unselected);
        ViewTreeHelper.addView(overlay, imageConform);
        // Width and height use the same value, 26, so the pin is square; it is centred in the
        // frame.
        int pinWidth = android.support.v4.media.b_2.b(overlay, "context", 26);
        int pinHeight = android.support.v4.media.b_2.b(overlay, "context", 26);
        FrameLayout.LayoutParams pinParams = new FrameLayout.LayoutParams(pinWidth, pinHeight);
        pinParams.gravity = Gravity.CENTER;
        imageConform.setLayoutParams(pinParams);
        // Kept for bindLayout, which tints it with the venue colour.
        imgBackground = ((ImageView) imageConform);

        // Icon
        TextViewCreator textViewCreator = TextViewFactories.TEXT_VIEW;
        // White glyph so it stays readable on any pin tint; bindLayout sets the character.
        View icon = (View) textViewCreator.invoke(ViewTreeHelper.themedContext(ViewTreeHelper.contextOf(overlay), 0));
        ((TextView) icon).setTextSize(18F);
        ((TextView) icon).setTypeface(ServiceLocator.getIconTypeface((TextView) icon));
        ((TextView) icon).setTextColor(0xFFFFFFFF);
        ViewTreeHelper.addView(overlay, icon);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        iconParams.gravity = Gravity.CENTER;
        icon.setLayoutParams(iconParams);
        this.txtIcon = ((TextView) icon);
        // The frame is added before the title, so it is the row's first child.
        ViewTreeHelper.addView(cell, imgIconOverlay);

        // Title
        View txtTitle = (View) androidx.fragment.app.l_2.j(cell, 0, textViewCreator);
        ((TextView) txtTitle).setTextSize(16F);
        // Names wrap to at most two lines and are cut with an ellipsis at the end.
        LatLngMapper.setTextColorResource((TextView) txtTitle, R.color.textPrimary);
        ((TextView) txtTitle).setTypeface(ServiceLocator.getTitleTypeface((TextView) txtTitle));
        ((TextView) txtTitle).setMaxLines(2);
        ((TextView) txtTitle).setEllipsize(TextUtils.TruncateAt.END);
        ViewTreeHelper.addView(cell, txtTitle);
        // Width 0 with weight 1 gives the title all space left by the pin and the arrow; 8 dp
        // margin on each side.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
        titleParams.weight = 1F;
        titleParams.rightMargin = titleParams.leftMargin = ViewDimensions.dpToPx(cell, "context", 8);
        txtTitle.setLayoutParams(titleParams);
        this.txtTitle = ((TextView) txtTitle);

        // Arrow
        View arrow = (View) ViewCreationHelper.create(cell, 0, imageViewCreator);
        ((ImageView) arrow).setImageResource(R.drawable.ic_arrow_right_secondary);
        ViewTreeHelper.addView(cell, arrow);
        // Arrow fixed at 24 x 24 dp.
        int arrowWidth = ViewDimensions.dpToPx(cell, "context", 24);
        int arrowHeight = ViewDimensions.dpToPx(cell, "context", 24);
        arrow.setLayoutParams(new LinearLayout.LayoutParams(arrowWidth, arrowHeight));

        // The finished row is attached to the source and also returned.
        ViewTreeHelper.addView(contextSource, rowContainer);
        return ((LinearLayout) rowContainer);
    }

    public VenueHolder(Context context) {
        super(context);
    }

}
