package app.cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import checks.NullChecks;
import dsl.TextViewFactories;
import dsl.UiContext;
import app.ui.layouts.UiComponent;
import metrics.ContextDensityHelper;
import spacing.ViewSpacing;
import viewtree.ViewTreeHelper;

public final class TitleHolder extends UiComponent {
    public TextView titleView;

    /**
     * The title view exists only after createView runs.
     */
    public TitleHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView(UiContext<? extends Context> uiContext) {
        View view = (View) TextViewFactories.textViewFactory.invoke(ViewTreeHelper.themedContext(ViewTreeHelper.ankoContext(uiContext), 0));
        TextView textView = (TextView) view;
        Context context = textView.getContext();
        // Applies 16 dp of padding, for example 32 px at density 2.0.
        ViewSpacing.applyPadding(textView, ContextDensityHelper.dpToPx(context, 16));
        ViewTreeHelper.addToParent(uiContext, view);
        // Keeps the view for getTitleView. Until this runs, that getter throws.
        return this.titleView = (TextView) view;
    }

    /**
     * Throws an uninitialized error if called before createView.
     */
    public final TextView getTitleView() {
        TextView textView = this.titleView;
        if (textView == null) {
            NullChecks.throwUninitialized("txtTitle");
            throw null;
        }
        return textView;
    }
}
