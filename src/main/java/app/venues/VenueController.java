package app.venues;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import checks.NullChecks;

import core.UnitValue;

import cz.alrenex.a4e.model.Venue;

import functions.Action1;

import app.ui.layouts.UiComponent;

import app.epoxy.ViewLayoutEpoxyModel;

import runtime.ViewClicks;

/**
 * Model for one venue row. It creates a VenueHolder and binds the name and the click.
 */
public class VenueController extends ViewLayoutEpoxyModel {
    public Action1<? super Venue, UnitValue> onVenueClick;
    public Venue venue;

    @Override // app.epoxy.ViewLayoutEpoxyModel
    public final void bindLayout(UiComponent component) {
        VenueHolder venueHolder = (VenueHolder) component;
        TextView textView = venueHolder.nameView;
        if (textView != null) {
            Venue venue = this.venue;
            if (venue != null) {
                textView.setText(venue.getName());
                // A new click handler is attached on every bind. onVenueClick is checked only when
                // the row is tapped, not here.
                ViewClicks.onClick(venueHolder.getView(), new VenueClickHandler(this));
                return;
            }
            NullChecks.throwUninitializedPropertyAccessException("venue");
            throw null;
        }
        NullChecks.throwUninitializedPropertyAccessException("txtVenue");
        throw null;
    }

    @Override // app.epoxy.ViewLayoutEpoxyModel
    public final UiComponent createLayout(ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        NullChecks.checkNotNullExpressionValue(context, "parent.context");
        return new VenueHolder(context);
    }
}
