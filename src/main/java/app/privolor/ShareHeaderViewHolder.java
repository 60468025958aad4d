/*
 * Builds the share header with Anko: a vertical LinearLayout holding a centred description text
 * and a secondary-styled share button below it. createView stores the button and the root layout
 * in fields, which DescriptionBaseModel.bindLayout reads to resize the root and attach the click
 * listener. Both fields stay null until createView runs, so bind must come after it. The text and
 * button label come from string resources.
 */
package app.privolor;

import app.ui.TextStyles;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelnefen.ViewUtils;

import com.greencopper.coloursofostrava.R;

import app.ui.layouts.UiComponent;


import app.ui.ViewStyles;

public final class ShareHeaderViewHolder extends UiComponent {
    /**
     * Wrap-content in width, so the root's centre gravity places it in the middle instead of
     * stretching it.
     */
    public TextView btnShare;
    /**
     * The same view createView returns; bind replaces its layout params according to fullscreen.
     */
    public ViewGroup layoutContent;

    @Override
    public final View createView(AnkoContext<? extends Context> builderContext) {
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        View view = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(builderContext), 0));
        _LinearLayout linearContainerView = (_LinearLayout) view;
        // Every bind in DescriptionBaseModel replaces these params, picking them by fullscreen.
        linearContainerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = linearContainerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // 16dp above and below only; the sides are left unchanged.
        CustomViewPropertiesKt.setVerticalPadding(linearContainerView, DimensionsKt.dip(context, 16));
        // CENTER places the wrap-content button in the middle horizontally and, when bind makes
        // the root full height, keeps both children centred vertically too.
        linearContainerView.setGravity(Gravity.CENTER);
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View descriptionView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        TextView textView = (TextView) descriptionView;
        TextStyles.applyBodyStyle(textView);
        // Centres the lines inside the full-width text, since the view itself spans the whole
        // header.
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(R.string.friends_list_share);
        AnkoInternals.addView(linearContainerView, descriptionView);
        // Full width, so the horizontal text gravity centres the text across the whole header.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View buttonView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        TextView textView3 = (TextView) buttonView;
        ViewStyles.styleSecondaryButton(textView3);
        textView3.setGravity(Gravity.CENTER_HORIZONTAL);
        textView3.setText(R.string.friends_list_share_btn);
        AnkoInternals.addView(linearContainerView, buttonView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 24dp gap separates the description from the button.
        layoutParams.topMargin = ViewUtils.dpToPx(linearContainerView, "context", 24);
        textView3.setLayoutParams(layoutParams);
        this.btnShare = textView3;
        AnkoInternals.addView(builderContext, view);
        LinearLayout linearLayout = (LinearLayout) view;
        // Kept as a ViewGroup so bind can give it any LayoutParams type, including the
        // MarginLayoutParams used when not fullscreen.
        this.layoutContent = linearLayout;
        return linearLayout;
    }

    public ShareHeaderViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
