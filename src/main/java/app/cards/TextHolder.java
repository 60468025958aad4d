/*
 * Creates one body-styled TextView with 16dp padding whose web addresses become tappable links. It
 * adds the view to the Anko parent and keeps it in textView for the binding model to set text on.
 */
package app.cards;

import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.TextStyles;
import app.ui.ViewHelpers;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TextHolder extends UiComponent {

    public TextView textView;

    @Override
    public final View createView(AnkoContext<? extends Context> parent) {
        Context ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(parent), 0);
        $$Anko$Factories$Sdk25View factories = $$Anko$Factories$Sdk25View.INSTANCE;
        View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(ctx);
        TextView text = (TextView) view;

        TextStyles.applyBodyStyle(text);
        Context context = text.getContext();
        ViewHelpers.setStartPadding(text, DimensionsKt.dip(context, 16));
        context = text.getContext();
        // Sets all four sides to 16dp, so the start padding from the line above also ends up at
        // 16dp.
        CustomViewPropertiesKt.setPadding(text, DimensionsKt.dip(context, 16));
        text.setLinksClickable(true);
        // Mask 1 is Linkify's web URL flag, so only web addresses are turned into links, not phone
        // numbers or emails.
        text.setAutoLinkMask(1);
        AnkoInternals.INSTANCE.addView(parent, view);
        this.textView = (TextView) view;

        return this.textView;
    }

    public TextHolder(Context context) {
        super(context);
    }
}
