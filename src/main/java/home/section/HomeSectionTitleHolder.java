/*
 * Builds a section header row in code: a title-styled text that takes the spare width and a
 * secondary-style button at the end, both centered vertically. The two text views are kept in
 * fields for the model to fill. Those fields stay null until createView runs, and getButton throws
 * if it is called earlier.
 */
package home.section;

import app.ui.TextStyles;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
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

import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;


public final class HomeSectionTitleHolder extends UiComponent {
    public TextView buttonView;
    public TextView titleView;

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // LINEAR_LAYOUT creates an Android LinearLayout, whose default orientation is horizontal,
        // so the title and the button sit side by side.
        View view = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout linearLayout = (_LinearLayout) view;
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Only 16dp of side padding is applied; there is no vertical padding, so the row's height
        // comes from its tallest child.
        CustomViewPropertiesKt.setHorizontalPadding(linearLayout, DimensionsKt.dip(context, 16));
        // The title and button line up on their centers.
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        Function1 textViewFactory = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        TextView textView = (TextView) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        TextStyles.applyTitleStyle(textView);
        AnkoInternals.addView(linearLayout, textView);
        // A width of 0 with weight 1 gives the title all the width left after the button is
        // measured, which pushes the button to the end. For example, a 360dp row with 32dp of
        // padding and an 80dp button leaves 248dp for the title.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        this.titleView = textView;
        TextView textView2 = (TextView) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        ViewStyles.styleSecondaryButton(textView2);
        // The button is added without explicit params, so it keeps LinearLayout's default
        // wrap-content size.
        AnkoInternals.addView(linearLayout, textView2);
        this.buttonView = textView2;
        AnkoInternals.addView(ui, view);
        return linearLayout;
    }

    /**
     * Returns the button view. If createView has not run yet, it throws Kotlin's
     * uninitialized-property exception, named "button".
     */
    public final TextView getButton() {
        TextView textView = this.buttonView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("button");
        throw null;
    }

    public HomeSectionTitleHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
