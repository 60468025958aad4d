package app.privolor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.pelnefen.ViewUtils;

import creation.ViewCreationHelper;

import density.ContextDensityHelper;

import app.ui.layouts.UiComponent;

import padding.PaddingHelpers;

import preconditions.NullChecks;

import styles.ServiceLocator;

import support.ViewClicks;

import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.ViewBuilderContext;
import viewdsl.ViewFactories;

import viewtree.ViewTreeHelper;

/**
 * A row holding the program icon, a one-line name, a flexible space and a trailing tappable icon.
 * The view fields stay null until createView runs.
 */
public final class ProgramViewHolder extends UiComponent {
    public ImageView imgClickIcon;
    public ImageView imgProgramIcon;
    public TextView txtProgramName;

    @Override
    public final View createView(ViewBuilderContext<? extends Context> builderContext) {
        ViewFactories viewFactories = ViewFactories.INSTANCE;
        View view = (View) ViewFactories.linearCreator.invoke(ViewTreeHelper.wrapTheme(ViewTreeHelper.contextOf(builderContext), 0));
        LinearContainerView linearContainerView = (LinearContainerView) view;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        linearContainerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = linearContainerView.getContext();
        NullChecks.checkNotNullValue(context, "context");
        PaddingHelpers.setHorizontalPadding(linearContainerView, ContextDensityHelper.toPx(context, 8));
        linearContainerView.setBackground(ViewClicks.getSelectableBackground(linearContainerView, com.facebook.stetho.R.attr.selectableItemBackground));
        // 16 is Gravity.CENTER_VERTICAL, so the icon, name and trailing icon line up on one centre
        // line.
        linearContainerView.setGravity(16);
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        TextViewFactories.ImageViewCreator imageViewCreator = TextViewFactories.imageViewCreator;
        View iconView = (View) ViewCreationHelper.create(linearContainerView, 0, imageViewCreator);
        ImageView imageView = (ImageView) iconView;
        ViewTreeHelper.addView(linearContainerView, iconView);
        // The icon is a 48dp square. At density 2.0 that is 96 by 96 px.
        int iconWidth = ViewUtils.dpToPx(linearContainerView, "context", 48);
        int iconHeight = ViewUtils.dpToPx(linearContainerView, "context", 48);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        layoutParams.leftMargin = ViewUtils.dpToPx(linearContainerView, "context", 16);
        imageView.setLayoutParams(layoutParams);
        this.imgProgramIcon = imageView;
        View nameView = (View) androidx.fragment.app.l_2.j(linearContainerView, 0, TextViewFactories.textViewCreator);
        TextView textView = (TextView) nameView;
        ServiceLocator.styleTitle(textView);
        // Long names stay on one line and end in an ellipsis instead of making the row taller.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        ViewTreeHelper.addView(linearContainerView, nameView);
        int dpToPx = ViewUtils.dpToPx(linearContainerView, "context", 16);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.rightMargin = dpToPx;
        layoutParams2.leftMargin = dpToPx;
        textView.setLayoutParams(layoutParams2);
        this.txtProgramName = textView;
        View spaceView = (View) TextViewFactories.spaceCreator.invoke(ViewTreeHelper.wrapTheme(ViewTreeHelper.contextOf(linearContainerView), 0));
        Space space = (Space) spaceView;
        ViewTreeHelper.addView(linearContainerView, spaceView);
        // Zero width with weight 1 makes the space take all leftover width. This pushes the
        // trailing icon to the right edge.
        space.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        View clickView = (View) imageViewCreator.invoke(ViewTreeHelper.wrapTheme(ViewTreeHelper.contextOf(linearContainerView), 0));
        ImageView imageView4 = (ImageView) clickView;
        // A borderless selectable background, unlike the bounded one on the whole row.
        imageView4.setBackground(ViewClicks.getSelectableBackground(imageView4, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        imageView4.setScaleType(ImageView.ScaleType.CENTER);
        Context context2 = imageView4.getContext();
        NullChecks.checkNotNullValue(context2, "context");
        int px2 = ContextDensityHelper.toPx(context2, 16);
        // 16dp padding on every side widens the touch area around the centred icon.
        imageView4.setPadding(px2, px2, px2, px2);
        ViewTreeHelper.addView(linearContainerView, clickView);
        this.imgClickIcon = imageView4;
        ViewTreeHelper.addView(builderContext, view);
        return (LinearLayout) view;
    }

    /**
     * Throws if createView has not run yet.
     */
    public final ImageView getImgClickIcon() {
        ImageView imageView = this.imgClickIcon;
        if (imageView != null) {
            return imageView;
        }
        NullChecks.throwUninitialized("imgClickIcon");
        throw null;
    }

    public ProgramViewHolder(Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, "context");
    }
}
