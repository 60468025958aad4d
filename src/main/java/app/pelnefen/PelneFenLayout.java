/*
 * Builds the age-gate view in code with Anko: a full-size vertical LinearLayout that holds, from
 * top to bottom, an image, a title, a description and two text buttons. Each child is made with an
 * Anko factory, attached with addView and then given LinearLayout.LayoutParams, with dp sizes
 * turned into pixels. The confirm and deny buttons are kept in public fields that PelneFenFragment
 * wires up once the view exists.
 */
package app.pelnefen;

import app.ui.TextStyles;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;

public final class PelneFenLayout extends UiComponent {
    /**
     * Null until createView runs. PelneFenFragment reads both button fields after onCreateView.
     */
    public TextView confirmButton;
    public TextView denyButton;

    public PelneFenLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        $$Anko$Factories$CustomViews customViews = $$Anko$Factories$CustomViews.INSTANCE;
        View rootView = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout linearView = (_LinearLayout) rootView;
        // The children are centred on the full screen.
        linearView.setGravity(Gravity.CENTER);
        linearView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        $$Anko$Factories$Sdk25View viewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        View imageView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearView), 0));
        ((ImageView) imageView).setImageResource(com.greencopper.coloursofostrava.R.drawable.ic_18_plus);
        // Each child is attached first and then has its params replaced with
        // LinearLayout.LayoutParams, the type the parent LinearLayout takes and the one that
        // carries margins.
        AnkoInternals.addView(linearView, imageView);
        // Vertical spacing between items is 8dp, 12dp, 48dp and 20dp, from
        // image down to deny.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dip multiplies by the screen density, so at density 2.0 a value of 8dp gives 16px.
        imageParams.bottomMargin = ViewUtils.dpToPx(linearView, "context", 8);
        imageView.setLayoutParams(imageParams);
        // One TEXT_VIEW factory makes the title, the description and both buttons.
        Function1 textViewFactory = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View titleView = (View) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearView), 0));
        TextView title = (TextView) titleView;
        TextStyles.applyTitleStyle(title);
        // Each line of text is centred.
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(com.greencopper.coloursofostrava.R.string.age_gating_title);
        AnkoInternals.addView(linearView, titleView);
        int titleWidth = ViewUtils.dpToPx(linearView, "context", 250);
        // A fixed 250dp width with wrap_content height makes long text wrap onto more lines. At
        // density 3.0 that width is 750px.
        title.setLayoutParams(new LinearLayout.LayoutParams(titleWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        View descriptionView = (View) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearView), 0));
        TextView description = (TextView) descriptionView;
        TextStyles.applyBodyStyle(description);
        // TextView.setLineHeight exists only from API 28. Older devices keep whatever line height
        // the body style gives.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = description.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Converts directly with the view's context instead of through ViewUtils, which takes
            // only a _LinearLayout.
            description.setLineHeight(DimensionsKt.dip(context, 24));
        }
        description.setGravity(Gravity.CENTER_HORIZONTAL);
        description.setText(com.greencopper.coloursofostrava.R.string.age_gating_description);
        AnkoInternals.addView(linearView, descriptionView);
        int descriptionWidth = ViewUtils.dpToPx(linearView, "context", 250);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(descriptionWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionParams.topMargin = ViewUtils.dpToPx(linearView, "context", 12);
        description.setLayoutParams(descriptionParams);
        View confirmView = (View) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearView), 0));
        TextView confirm = (TextView) confirmView;
        // Both buttons share the secondary button style. The deny button then has its background
        // removed, leaving only styled text.
        ViewStyles.styleSecondaryButton(confirm);
        confirm.setGravity(Gravity.CENTER);
        confirm.setText(com.greencopper.coloursofostrava.R.string.age_gating_confirm);
        AnkoInternals.addView(linearView, confirmView);
        // Wrap_content in both directions, so each button is only as large as its content.
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmParams.topMargin = ViewUtils.dpToPx(linearView, "context", 48);
        confirm.setLayoutParams(confirmParams);
        // Stored for PelneFenFragment.onViewCreated, which throws if either button is unset.
        this.confirmButton = confirm;
        View denyView = (View) textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearView), 0));
        TextView deny = (TextView) denyView;
        ViewStyles.styleSecondaryButton(deny);
        deny.setBackground(null);
        deny.setGravity(Gravity.CENTER);
        deny.setText(com.greencopper.coloursofostrava.R.string.age_gating_deny);
        AnkoInternals.addView(linearView, denyView);
        LinearLayout.LayoutParams denyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        denyParams.topMargin = ViewUtils.dpToPx(linearView, "context", 20);
        deny.setLayoutParams(denyParams);
        this.denyButton = deny;
        // Adds the finished root to the Anko context, and the same view is returned as a
        // LinearLayout.
        AnkoInternals.addView(ui, rootView);
        return (LinearLayout) rootView;
    }
}
