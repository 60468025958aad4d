package app.venues;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import checks.NullChecks;

import density.ContextDensityHelper;

import geo.LatLngMapper;

import app.ui.layouts.UiComponent;

import runtime.ViewClicks;

import services.ServiceLocator;

import viewdsl.TextViewFactories;
import viewdsl.UiScope;

import viewtree.ViewTreeHelper;

/**
 * Row for one venue: a single full-width text view, 56 dp high, that is the whole row and shows
 * the venue name.
 */
public final class VenueHolder extends UiComponent {
    public TextView nameView;

    public VenueHolder(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
    }

    @Override // app.ui.layouts.UiComponent
    public View createView(UiScope<? extends Context> ui) {
        View view = (View) TextViewFactories.textViewFactory.invoke(ViewTreeHelper.themed(ViewTreeHelper.contextOf(ui), 0));
        TextView textView = (TextView) view;
        Context context = textView.getContext();
        NullChecks.checkExpressionValueIsNotNull(context, "context");
        int height = ContextDensityHelper.dip(context, 56);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        ServiceLocator.applyTextStyle(textView);
        // The selectable background gives touch feedback for the row click set in VenueController.
        textView.setBackground(ViewClicks.resolveDrawable(textView, com.facebook.stetho.R.attr.selectableItemBackground));
        // 16 is Gravity.CENTER_VERTICAL, which centres the name within the 56 dp row.
        textView.setGravity(16);
        Context context3 = textView.getContext();
        NullChecks.checkExpressionValueIsNotNull(context3, "context");
        LatLngMapper.setHorizontalPadding(textView, ContextDensityHelper.dip(context3, 16));
        ViewTreeHelper.attach(ui, view);
        // nameView is set only here. Binding before createView throws.
        this.nameView = (TextView) view;
        return (TextView) view;
    }
}
