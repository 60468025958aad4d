/*
 * Builds a single venue row in code with Anko: one full-width, 56 dp tall text view styled as a
 * title, with the theme's selectable background and 16 dp of side padding. The same view is the
 * row's root and is kept in nameView, where VenueController fills in the name.
 */
package app.venues;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

import org.jetbrains.anko.CustomViewPropertiesKt;

import app.ui.layouts.UiComponent;


import app.ui.TextStyles;

import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.AnkoContext;

import org.jetbrains.anko.internals.AnkoInternals;
import app.ui.ViewHelpers;

public final class VenueHolder extends UiComponent {
    public TextView nameView;

    public VenueHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.ui.layouts.UiComponent
    public View createView(AnkoContext<? extends Context> ui) {
        // The row is this one text view, with no container around it.
        View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        TextView textView = (TextView) view;
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int height = DimensionsKt.dip(context, 56);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextStyles.applyTitleStyle(textView);
        // selectableItemBackground is resolved from the theme, giving the pressed feedback for the
        // row, which VenueController makes clickable.
        textView.setBackground(ViewHelpers.attrDrawable(textView, androidx.appcompat.R.attr.selectableItemBackground));
        // This centres the name within the 56 dp row.
        textView.setGravity(Gravity.CENTER_VERTICAL);
        Context context3 = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        // Horizontal padding sets only the left and right sides to 16 dp; top and bottom are left
        // as the style set them.
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(context3, 16));
        AnkoInternals.addView(ui, view);
        this.nameView = (TextView) view;
        return (TextView) view;
    }
}
