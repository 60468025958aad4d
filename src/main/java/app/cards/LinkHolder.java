package app.cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import textstyles.ServiceLocator;
import util.ViewClicks;
import viewdsl.ContainerFactories;
import viewdsl.DslFrameLayout;
import viewdsl.TextViewFactories;
import viewdsl.ViewContext;
import viewtree.ViewTreeHelper;

public final class LinkHolder extends UiComponent {

    public ImageView linkIcon;
    public TextView linkText;

    @Override
    public final View createView(ViewContext<? extends Context> parent) {
        Context ctx = ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(parent), 0);
        ContainerFactories containerFactories = ContainerFactories.INSTANCE;
        View view = (View) ContainerFactories.frameLayoutCreator.invoke(ctx);
        DslFrameLayout layout = (DslFrameLayout) view;
        // Full width with a fixed row height from 48, so the text must stay on one line.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, android.support.v4.media.b_2.b(layout, "context", 48)));
        // The selectable item background gives the row the platform's touch feedback.
        layout.setBackground(ViewClicks.resolveAttrDrawable(layout, com.facebook.stetho.R.attr.selectableItemBackground));
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        ctx = ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(layout), 0);
        View iconChild = (View) TextViewFactories.imageViewCreator.invoke(ctx);
        ViewTreeHelper.addChild(layout, iconChild);
        ImageView icon = (ImageView) iconChild;
        int width = android.support.v4.media.b_2.b(layout, "context", 24);
        int height = android.support.v4.media.b_2.b(layout, "context", 24);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(width, height);
        iconParams.leftMargin = android.support.v4.media.b_2.b(layout, "context", 16);
        // 16 is Gravity.CENTER_VERTICAL, which centres the icon in the row.
        iconParams.gravity = 16;
        icon.setLayoutParams(iconParams);
        this.linkIcon = icon;
        ctx = ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(layout), 0);
        View textChild = (View) TextViewFactories.textViewCreator.invoke(ctx);
        TextView styledText = (TextView) textChild;
        ServiceLocator.applyBodyStyle(styledText);
        styledText.setMaxLines(1);
        // One line ending in an ellipsis keeps long URIs from wrapping past the fixed height.
        styledText.setEllipsize(TextUtils.TruncateAt.END);
        ViewTreeHelper.addChild(layout, textChild);
        TextView text = (TextView) textChild;
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2);
        // 72 clears the icon: the 16 margin plus the 24 icon width leaves a gap of 32 before the
        // text.
        textParams.leftMargin = android.support.v4.media.b_2.b(layout, "context", 72);
        textParams.gravity = 16;
        text.setLayoutParams(textParams);
        this.linkText = text;
        ViewTreeHelper.addChild(parent, view);
        return (FrameLayout) view;
    }

    public LinkHolder(Context context) {
        super(context);
    }
}
