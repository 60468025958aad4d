/*
 * Builds one home-section row in code: an icon, a centered body-styled title and a secondary-style
 * button, stacked top to bottom. createView stores the three child views in public fields so the
 * binding model can fill them. Those fields stay null until createView has run, and getButton
 * throws an uninitialized-property error if it is called before then.
 */
package home.section;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelnefen.ViewUtils;

import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;


public final class HomeSectionIconHolder extends UiComponent {
    public TextView buttonView;
    public ImageView iconView;
    public TextView titleView;

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        $$Anko$Factories$Sdk25ViewGroup viewFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // The vertical layout factory is called with the UI context, and the result is cast to
        // _LinearLayout so that Anko's layout helpers can be used on it.
        View view = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout linearLayout = (_LinearLayout) view;
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Adds 40dp of padding above and below and 16dp on each side, each converted to pixels for
        // the device density.
        CustomViewPropertiesKt.setVerticalPadding(linearLayout, DimensionsKt.dip(context, 40));
        Context context2 = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        CustomViewPropertiesKt.setHorizontalPadding(linearLayout, DimensionsKt.dip(context2, 16));
        // This centers the children across the width.
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        // Children are added in the order icon, title, button, and that is the order they appear
        // from top to bottom.
        ImageView imageView = (ImageView) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        AnkoInternals.addView(linearLayout, imageView);
        this.iconView = imageView;
        Function1 textViewFactory = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        TextView textView = (TextView) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        TextStyles.applyBodyStyle(textView);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        AnkoInternals.addView(linearLayout, textView);
        // The title gets a 12dp gap above it and a 64dp margin on each side. Its text therefore
        // wraps inside a column 128dp narrower than the padded content area.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ViewUtils.dpToPx(linearLayout, "context", 12);
        // The 64dp value is converted once and used for both side margins.
        int dpToPx = ViewUtils.dpToPx(linearLayout, "context", 64);
        layoutParams.leftMargin = dpToPx;
        layoutParams.rightMargin = dpToPx;
        textView.setLayoutParams(layoutParams);
        this.titleView = textView;
        // The same TEXT_VIEW factory is reused for the button. The button is styled before it is
        // added, and it gets only a 12dp gap above the title.
        TextView textView2 = (TextView) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        ViewStyles.styleSecondaryButton(textView2);
        AnkoInternals.addView(linearLayout, textView2);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = ViewUtils.dpToPx(linearLayout, "context", 12);
        textView2.setLayoutParams(layoutParams2);
        this.buttonView = textView2;
        // The root is attached to the AnkoContext before it is returned, and the same view is what
        // the method returns.
        AnkoInternals.addView(ui, view);
        return linearLayout;
    }

    /**
     * Returns the button view. If createView has not run yet, it throws Kotlin's
     * uninitialized-property exception, named "button", instead of returning null.
     */
    public final TextView getButton() {
        TextView textView = this.buttonView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("button");
        throw null;
    }

    public HomeSectionIconHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
