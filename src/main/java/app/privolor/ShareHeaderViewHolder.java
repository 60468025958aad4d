package app.privolor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelnefen.ViewUtils;

import com.greencopper.coloursofostrava.R;

import density.ContextDensityHelper;

import factory.ViewFactory;

import app.ui.layouts.UiComponent;

import padding.PaddingHelpers;

import preconditions.NullChecks;

import styles.ServiceLocator;

import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.ViewBuilderContext;

import app.ui.ViewStyles;

import viewtree.ViewTreeHelper;

/**
 * A centred block with the share description above a share button. btnShare and layoutContent stay
 * null until createView runs.
 */
public final class ShareHeaderViewHolder extends UiComponent {
    public TextView btnShare;
    public ViewGroup layoutContent;

    @Override
    public final View createView(ViewBuilderContext<? extends Context> builderContext) {
        ContainerFactories containerFactories = ContainerFactories.INSTANCE;
        View view = (View) ViewFactory.build(builderContext, 0, ContainerFactories.containerCreator);
        LinearContainerView linearContainerView = (LinearContainerView) view;
        linearContainerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = linearContainerView.getContext();
        NullChecks.checkNotNullValue(context, "context");
        // 16dp padding above and below, with none at the sides.
        PaddingHelpers.setVerticalPadding(linearContainerView, ContextDensityHelper.toPx(context, 16));
        // 17 is Gravity.CENTER. The 1 set on both texts below is Gravity.CENTER_HORIZONTAL.
        linearContainerView.setGravity(17);
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        TextViewFactories.TextViewCreator textViewCreator = TextViewFactories.textViewCreator;
        View descriptionView = (View) androidx.fragment.app.l_2.j(linearContainerView, 0, textViewCreator);
        TextView textView = (TextView) descriptionView;
        ServiceLocator.styleBody(textView);
        textView.setGravity(1);
        textView.setText(R.string.friends_list_share);
        ViewTreeHelper.addView(linearContainerView, descriptionView);
        // Full width lets the centred description wrap inside the row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        View buttonView = (View) textViewCreator.invoke(ViewTreeHelper.wrapTheme(ViewTreeHelper.contextOf(linearContainerView), 0));
        TextView textView3 = (TextView) buttonView;
        ViewStyles.styleSecondaryButton(textView3);
        textView3.setGravity(1);
        textView3.setText(R.string.friends_list_share_btn);
        ViewTreeHelper.addView(linearContainerView, buttonView);
        // The button wraps its text and sits 24dp below the description.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.topMargin = ViewUtils.dpToPx(linearContainerView, "context", 24);
        textView3.setLayoutParams(layoutParams);
        this.btnShare = textView3;
        ViewTreeHelper.addView(builderContext, view);
        LinearLayout linearLayout = (LinearLayout) view;
        // The root is kept so binding can swap its layout params between fullscreen and inline.
        this.layoutContent = linearLayout;
        return linearLayout;
    }

    public ShareHeaderViewHolder(Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, "context");
    }
}
