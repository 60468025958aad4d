/*
 * Builds the single text view shown when a list is empty, using Anko's view factories. createView
 * makes a full-size, centred view with body style and padding, attaches it to the given factory
 * and stores it in emptyText. emptyText therefore stays null until createView has run, and
 * EmptyStateModel.bindLayout relies on that order.
 */
package search;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


import app.ui.layouts.UiComponent;

import org.jetbrains.anko.DimensionsKt;

public final class EmptyStateHolder extends UiComponent {

    /**
     * Null until createView runs; it then holds the same view that createView returns.
     */
    public TextView emptyText;

    public EmptyStateHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(org.jetbrains.anko.AnkoContext<? extends Context> viewFactory) {
        View view = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(viewFactory), 0));
        TextView textView = (TextView) view;
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        app.ui.TextStyles.applyBodyStyle(textView);
        textView.setGravity(Gravity.CENTER);
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // 32 dp converted to pixels for the context's density and used on all four sides.
        int padding = DimensionsKt.dip(context, 32);
        textView.setPadding(padding, padding, padding, padding);

        // The view is attached to the factory before it is stored and returned.
        org.jetbrains.anko.internals.AnkoInternals.addView(viewFactory, view);

        emptyText = textView;

        return textView;
    }
}
