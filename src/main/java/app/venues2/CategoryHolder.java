/*
 * Builds the view for one category cell: a row with 12 dp side padding and 8 dp top and bottom
 * padding, holding an icon text view followed by a title text view. createView keeps both text
 * views in fields so a binding model can set their text, colors and fonts later. The getters throw
 * if they are read before createView has stored the views. The finished row is registered with the
 * AnkoContext and returned as the cell's root.
 */
package app.venues2;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.ui.layouts.UiComponent;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import kotlin.jvm.functions.Function1;

import app.venues.VenueStyles;

import kotlin.jvm.internal.Intrinsics;


import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;

public final class CategoryHolder extends UiComponent {

    public TextView txtIcon;
    public TextView txtTitle;

    @Override
    public final View createView(AnkoContext<? extends Context> contextSource) {
        View linearContainerView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contextSource), 0));
        _LinearLayout cell = ((_LinearLayout) linearContainerView);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        Context context = cell.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // dip scales dp by screen density, so 12 becomes 24 px at density 2.0 and 36 px at 3.0.
        CustomViewPropertiesKt.setHorizontalPadding(cell, DimensionsKt.dip(context, 12));
        context = cell.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CustomViewPropertiesKt.setVerticalPadding(cell, DimensionsKt.dip(context, 8));
        // One TextView factory serves both the icon and the title. The theme id 0 passed when
        // wrapping the context leaves that context unwrapped.
        Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();

        // Icon
        TextView txtIcon = (TextView) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cell), 0));
        Context iconContext = txtIcon.getContext();
        Intrinsics.checkNotNullExpressionValue(iconContext, "context");
        // The icon is drawn as text in the icon typeface, at 18 sp against the title's 14 sp.
        txtIcon.setTypeface(VenueStyles.iconTypeface(iconContext));
        txtIcon.setTextSize(18F);
        AnkoInternals.addView(cell, txtIcon);
        this.txtIcon = txtIcon;

        // Title
        TextView txtTitle = (TextView) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cell), 0));
        txtTitle.setTextSize(14F);
        AnkoInternals.addView(cell, txtTitle);
        // These params replace the defaults given by addView, so the title keeps its wrap-content
        // size and gains a 4 dp gap from the icon.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        titleParams.leftMargin = DimensionsKt.dip(cell, 4);
        txtTitle.setLayoutParams(titleParams);
        this.txtTitle = txtTitle;

        AnkoInternals.addView(contextSource, linearContainerView);
        return ((LinearLayout) linearContainerView);
    }

    public CategoryHolder(Context context) {
        super(context);
    }

    public final TextView getTxtIcon() {
        TextView txtIcon = this.txtIcon;
        if (txtIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtIcon");
            throw null;
        }
        return txtIcon;
    }

    public final TextView getTxtTitle() {
        TextView txtTitle = this.txtTitle;
        if (txtTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        return txtTitle;
    }

}
