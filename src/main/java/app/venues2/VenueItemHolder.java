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

import containers.RootLayout;

import density.ContextDensityHelper;

import dsl.ContainerFactories;
import dsl.LinearContainerView;
import dsl.OverlayContainerView;
import dsl.TextViewFactories;
import dsl.ViewFactories;
import dsl.ViewScope;

import helpers.ViewClicks;

import services.ServiceLocator;

import viewcreation.ViewCreationHelper;

import viewprops.LatLngMapper;

import viewtree.ViewTreeHelper;

import app.pelnefen.ViewUtils;

/**
 * Card for one venue in a list. The model fills the public view fields on bind. They stay null
 * until createView has run.
 */
public final class VenueItemHolder extends UiComponent {
    public ImageView imgImage;
    public ImageView imgBackground;
    public TextView txtIcon;
    public TextView txtTitle;

    @Override
    public final View createView(ViewScope<? extends Context> scope) {
        // Each child gets a context derived from its parent's through wrapContext. The root starts
        // from the scope's context.
        Context context = ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(scope), 0);
        RootLayout root = new RootLayout(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the card is full width and as tall as its
        // content. The 16dp side margins inset it from the list edges.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.rightMargin = layoutParams.leftMargin = ContextDensityHelper.dpToPx(root.getContext(), 16);
        root.setLayoutParams(layoutParams);

        // Card: the venue image on top, below it a row with the icon, the title and an arrow
        LinearContainerView column = (LinearContainerView) ViewFactories.linearContainerFactory.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(root), 0));
        // View.setForeground exists only from API 23. Older devices build the same card without
        // the touch ripple.
        if (Build.VERSION.SDK_INT >= 23) {
            column.setForeground(ViewClicks.getSelectableBackground(column, com.facebook.stetho.R.attr.selectableItemBackground));
        }
        LatLngMapper.setBackgroundColorRes(column, R.color.primary);

        ImageView imageView = (ImageView) ViewCreationHelper.createChild(column, 0, TextViewFactories.imageViewCreator);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewTreeHelper.addView(column, imageView);
        // The image is full width and a fixed 116dp high. CENTER_CROP fills that box without
        // distortion and crops whatever overflows.
        int height = ViewUtils.dpToPx(column, "context", 116);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
        imgImage = imageView;

        LinearContainerView row = (LinearContainerView) ContainerFactories.linearContainerFactory.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(column), 0));
        // 16 is Gravity.CENTER_VERTICAL. It lines up the pin, the title and the arrow on one axis,
        // whatever height the title takes.
        row.setGravity(16);
        int padding = ContextDensityHelper.dpToPx(row.getContext(), 8);
        row.setPadding(padding, padding, padding, padding);

        // Stacks the tinted pin drawable and the icon text. Both are centred (gravity 17 is
        // Gravity.CENTER), so the text sits on the pin.
        OverlayContainerView overlay = (OverlayContainerView) ContainerFactories.overlayContainerFactory.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(row), 0));
        ImageView backgroundView = (ImageView) TextViewFactories.imageViewCreator.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(overlay), 0));
        backgroundView.setImageResource(R.drawable.ic_map_pin_unselected);
        ViewTreeHelper.addView(overlay, backgroundView);
        int backgroundWidth = android.support.v4.media.b_2.b(overlay, "context", 26);
        int backgroundHeight = android.support.v4.media.b_2.b(overlay, "context", 26);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(backgroundWidth, backgroundHeight);
        layoutParams2.gravity = 17;
        backgroundView.setLayoutParams(layoutParams2);
        imgBackground = backgroundView;

        TextView iconView = (TextView) TextViewFactories.textViewCreator.invoke(ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(overlay), 0));
        iconView.setTextSize(18.0f);
        iconView.setTypeface(ServiceLocator.boldTypeface(iconView));
        // -1 is opaque white (0xFFFFFFFF), so the icon text reads against the tinted pin.
        iconView.setTextColor(-1);
        ViewTreeHelper.addView(overlay, iconView);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams3.gravity = 17;
        iconView.setLayoutParams(layoutParams3);
        txtIcon = iconView;
        ViewTreeHelper.addView(row, overlay);

        TextView titleView = (TextView) androidx.fragment.app.l_2.j(row, 0, TextViewFactories.textViewCreator);
        titleView.setTextSize(16.0f);
        LatLngMapper.setTextColorRes(titleView, R.color.textPrimary);
        titleView.setTypeface(ServiceLocator.regularTypeface(titleView));
        // Long venue names stop at two lines with a trailing ellipsis, which keeps the row height
        // bounded.
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        ViewTreeHelper.addView(row, titleView);
        // Zero width with weight 1 gives the title all space left over after the pin and the
        // arrow. This keeps the arrow pinned to the right edge.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, -2);
        layoutParams4.weight = 1.0f;
        layoutParams4.rightMargin = layoutParams4.leftMargin = ViewUtils.dpToPx(row, "context", 8);
        titleView.setLayoutParams(layoutParams4);
        txtTitle = titleView;

        ImageView arrowView = (ImageView) ViewCreationHelper.createChild(row, 0, TextViewFactories.imageViewCreator);
        arrowView.setImageResource(R.drawable.ic_arrow_right_secondary);
        ViewTreeHelper.addView(row, arrowView);
        int arrowWidth = ViewUtils.dpToPx(row, "context", 24);
        int arrowHeight = ViewUtils.dpToPx(row, "context", 24);
        arrowView.setLayoutParams(new LinearLayout.LayoutParams(arrowWidth, arrowHeight));

        ViewTreeHelper.addView(column, row);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ViewTreeHelper.addView(root, column);
        RootLayout.addChild$default(root, column, -1, -2, null, 4, null);
        ViewTreeHelper.addView(scope, root);
        return root;
    }

    public VenueItemHolder(Context context) {
        super(context);
    }
}
