/*
 * Builds, in code with Anko, the view for one settings row: a clickable horizontal LinearLayout
 * with the theme's selectableItemBackground, a body-styled label and a trailing arrow image.
 * createView keeps references to the label and the row in textView and rootLayout.
 * SettingsTextModel reads both when it binds the text and the click handler, and both stay null
 * until createView has run.
 */
package account;

import app.ui.ViewHelpers;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.UiComponent;

import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.TextStyles;
import kotlin.jvm.internal.Intrinsics;
public final class SettingsTextHolder extends UiComponent {
    /**
     * Filled by createView; SettingsTextModel.bindLayout throws if it is still null when text is
     * bound.
     */
    public TextView textView;
    public ViewGroup rootLayout;

    // Clickable row: a label that fills the width, followed by an arrow icon.
    @Override
    public final View createView(AnkoContext<? extends Context> contextHolder) {
        // The row is created with the holder's context but is attached to contextHolder only at
        // the end, after its children are in place.
        View root = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contextHolder), 0));
        _LinearLayout container = (_LinearLayout) root;
        container.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Clickable plus the selectable background gives pressed feedback; the click handler
        // itself is attached later by SettingsTextModel.
        container.setClickable(true);
        container.setBackground(ViewHelpers.attrDrawable(container, com.greencopper.coloursofostrava.R.attr.selectableItemBackground));
        Context context = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // dip converts density-independent units to pixels for this context, so 18 becomes 36 px
        // on a screen with density 2.0.
        ViewHelpers.setStartPadding(container, DimensionsKt.dip(context, 18));
        Context context2 = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        CustomViewPropertiesKt.setRightPadding(container, DimensionsKt.dip(context2, 16));
        View text = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextStyles.applyBodyStyle((TextView) text);
        AnkoInternals.addView(container, text);
        ((TextView) text).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        this.textView = (TextView) text;
        View arrow = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        ((ImageView) arrow).setImageResource(com.greencopper.coloursofostrava.R.drawable.ic_arrow_right_secondary);
        AnkoInternals.addView(container, arrow);
        // Attaches the finished row to contextHolder before returning it.
        AnkoInternals.addView(contextHolder, root);
        // Kept as the click target for SettingsTextModel.bindLayout.
        this.rootLayout = (LinearLayout) root;
        return root;
    }

    public SettingsTextHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
