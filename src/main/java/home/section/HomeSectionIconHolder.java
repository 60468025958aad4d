package home.section;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.l_2;

import app.pelnefen.ViewUtils;

import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;

import checks.Checks;

import padding.PaddingHelper;

import theme.ServiceLocator;

import units.ContextDensityHelper;

import viewbuild.ContextViewBuilder;

import viewcreation.ViewCreationHelper;

import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.TextViewFactories.TextViewCreator;
import viewdsl.UiBuilderContext;
import viewdsl.ViewFactories;

import viewtree.ViewTreeHelper;

/**
 * Icon, text and button stacked inside a centered container.
 */
public final class HomeSectionIconHolder extends UiComponent {
    public TextView buttonView;
    public ImageView iconView;
    public TextView titleView;

    @Override
    public final View createView(UiBuilderContext<? extends Context> ui) {
        ViewFactories viewFactories = ViewFactories.instance;
        View view = (View) ContextViewBuilder.create(ui, 0, ViewFactories.layoutFactory);
        LinearContainerView linearLayout = (LinearContainerView) view;
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = linearLayout.getContext();
        Checks.requireValue(context, "context");
        // 40dp padding top and bottom, and 16dp on each side below.
        PaddingHelper.setVerticalPadding(linearLayout, ContextDensityHelper.dpToPx(context, 40));
        Context context2 = linearLayout.getContext();
        Checks.requireValue(context2, "context");
        PaddingHelper.setHorizontalPadding(linearLayout, ContextDensityHelper.dpToPx(context2, 16));
        // 1 is Gravity.CENTER_HORIZONTAL, which centers the children across the width.
        linearLayout.setGravity(1);
        TextViewFactories textViewFactories = TextViewFactories.instance;
        ImageView imageView = (ImageView) ViewCreationHelper.addChild(linearLayout, 0, TextViewFactories.imageViewFactory);
        ViewTreeHelper.addToParent(linearLayout, imageView);
        this.iconView = imageView;
        TextViewCreator textViewFactory = TextViewFactories.textViewFactory;
        TextView textView = (TextView) l_2.j(linearLayout, 0, textViewFactory);
        ServiceLocator.styleBody(textView);
        // Centers the lines inside the text's own box as well, since multi-line text would
        // otherwise start at the left.
        textView.setGravity(1);
        ViewTreeHelper.addToParent(linearLayout, textView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // 12dp above the text. 64dp side margins narrow it: on a 360dp wide screen the text gets
        // at most 360 - 2*16 - 2*64 = 200dp.
        layoutParams.topMargin = ViewUtils.dpToPx(linearLayout, "context", 12);
        int dpToPx = ViewUtils.dpToPx(linearLayout, "context", 64);
        layoutParams.leftMargin = dpToPx;
        layoutParams.rightMargin = dpToPx;
        textView.setLayoutParams(layoutParams);
        this.titleView = textView;
        TextView textView2 = (TextView) l_2.j(linearLayout, 0, textViewFactory);
        ViewStyles.styleSecondaryButton(textView2);
        ViewTreeHelper.addToParent(linearLayout, textView2);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        // 12dp gap between the text and the button.
        layoutParams2.topMargin = ViewUtils.dpToPx(linearLayout, "context", 12);
        textView2.setLayoutParams(layoutParams2);
        this.buttonView = textView2;
        ViewTreeHelper.addToContext(ui, view);
        return linearLayout;
    }

    /**
     * Throws if called before createView has built the button.
     */
    public final TextView getButton() {
        TextView textView = this.buttonView;
        if (textView != null) {
            return textView;
        }
        Checks.throwUninitialized("button");
        throw null;
    }

    public HomeSectionIconHolder(Context context) {
        super(context);
        Checks.requireParameter(context, "context");
    }
}
