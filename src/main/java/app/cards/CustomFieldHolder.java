/*
 * Lays out one label-and-value row: a LinearLayout with 16dp padding holding a title-styled name
 * TextView and a body-styled value TextView. createView builds both children and stores them in
 * nameView and valueView for the binding model to fill. It then attaches the row to the Anko
 * parent and returns it.
 */
package app.cards;

import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.TextStyles;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

public final class CustomFieldHolder extends UiComponent {

    public TextView nameView;
    public TextView valueView;

    @Override
    public final View createView(AnkoContext<? extends Context> parent) {
        Context ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(parent), 0);
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // Android's default LinearLayout orientation is horizontal, and the zero-width weighted
        // children below rely on that to sit side by side.
        View view = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(ctx);
        _LinearLayout layout = (_LinearLayout) view;
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = layout.getContext();

        CustomViewPropertiesKt.setPadding(layout, DimensionsKt.dip(context, 16));
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View nameChild = (View) textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        TextStyles.applyTitleStyle((TextView) nameChild);
        AnkoInternals.INSTANCE.addView(layout, nameChild);
        TextView nameText = (TextView) nameChild;
        // A width of 0 with weight 0.25, against the value's 0.75, splits the row's inner width
        // 1:3 whatever the text length. For example, 320px left after padding gives the name 80px
        // and the value 240px.
        nameText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.25f));
        this.nameView = nameText;
        View valueChild = (View) textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        TextStyles.applyBodyStyle((TextView) valueChild);
        AnkoInternals.INSTANCE.addView(layout, valueChild);
        TextView valueText = (TextView) valueChild;
        valueText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.75f));
        this.valueView = valueText;
        // The row joins the parent only after both children are in place, so it is complete when
        // attached.
        AnkoInternals.INSTANCE.addView(parent, view);
        return (LinearLayout) view;
    }

    public CustomFieldHolder(Context context) {
        super(context);
    }
}
