package home.section;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.l_2;

import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;

import checks.Checks;

import padding.PaddingHelper;

import theme.ServiceLocator;

import units.ContextDensityHelper;

import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.TextViewFactories.TextViewCreator;
import viewdsl.UiBuilderContext;

import viewtree.ViewTreeHelper;

/**
 * A full-width row with a title that takes the free space and a secondary button at the end.
 */
public final class HomeSectionTitleHolder extends UiComponent {
    public TextView buttonView;
    public TextView titleView;

    @Override
    public final View createView(UiBuilderContext<? extends Context> ui) {
        ContainerFactories containerFactories = ContainerFactories.instance;
        View view = (View) ContainerFactories.layoutFactory.invoke(ViewTreeHelper.wrapTheme(ViewTreeHelper.contextOf(ui), 0));
        LinearContainerView linearLayout = (LinearContainerView) view;
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = linearLayout.getContext();
        Checks.requireValue(context, "context");
        PaddingHelper.setHorizontalPadding(linearLayout, ContextDensityHelper.dpToPx(context, 16));
        // 16 is Gravity.CENTER_VERTICAL, so the title and button line up on their centers.
        linearLayout.setGravity(16);
        TextViewFactories textViewFactories = TextViewFactories.instance;
        TextViewCreator textViewFactory = TextViewFactories.textViewFactory;
        TextView textView = (TextView) l_2.j(linearLayout, 0, textViewFactory);
        ServiceLocator.styleTitle(textView);
        ViewTreeHelper.addToParent(linearLayout, textView);
        // Zero width with weight 1 lets the title take whatever the button leaves, so a long title
        // never pushes the button off the row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        this.titleView = textView;
        TextView textView2 = (TextView) l_2.j(linearLayout, 0, textViewFactory);
        ViewStyles.styleSecondaryButton(textView2);
        ViewTreeHelper.addToParent(linearLayout, textView2);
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

    public HomeSectionTitleHolder(Context context) {
        super(context);
        Checks.requireParameter(context, "context");
    }
}
