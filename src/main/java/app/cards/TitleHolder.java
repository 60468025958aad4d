/*
 * Builds a single text view with 16dp padding on every side for use as a heading, adds it to the
 * Anko context as the root view, and keeps it in titleView. getTitleView returns that view and
 * throws an uninitialized-property exception if createView has not run yet.
 */
package app.cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;
import app.ui.layouts.UiComponent;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TitleHolder extends UiComponent {
    public TextView titleView;

    public TitleHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView(AnkoContext<? extends Context> uiContext) {
        View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(uiContext), 0));
        TextView textView = (TextView) view;
        Context context = textView.getContext();
        // The single-value setPadding pads all four sides; at density 2 that is 32 pixels on each
        // side.
        CustomViewPropertiesKt.setPadding(textView, DimensionsKt.dip(context, 16));
        AnkoInternals.INSTANCE.addView(uiContext, view);
        // The field is assigned in the same statement that returns it, so the root view and
        // titleView are the same object.
        return this.titleView = (TextView) view;
    }

    public final TextView getTitleView() {
        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        return textView;
    }
}
