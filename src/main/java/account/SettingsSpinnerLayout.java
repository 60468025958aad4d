/*
 * Builds one settings row: a full-width spinner with the platform's selectable background and 16dp
 * padding on every side. The spinner is kept in a field so SettingsSpinnerModel can bind an
 * adapter and a selection to it; it stays null until createView has run.
 */
package account;

import app.ui.ViewHelpers;
import org.jetbrains.anko.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;


import app.ui.layouts.UiComponent;

public final class SettingsSpinnerLayout extends UiComponent {
    public Spinner spinner;

    public SettingsSpinnerLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> owner) {
        View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getSPINNER().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(owner), 0));
        Spinner spinner = (Spinner) view;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the spinner is full width and only as
        // tall as its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setBackground(ViewHelpers.attrDrawable(view, android.R.attr.selectableItemBackground));
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int padding = DimensionsKt.dip(context, 16);
        view.setPadding(padding, padding, padding, padding);

        AnkoInternals.addView(owner, view);

        this.spinner = spinner;
        return spinner;
    }
}
