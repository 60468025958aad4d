/*
 * Binds one venue row: it writes the venue's name into the holder's text view and sets a click
 * listener on the row that forwards the venue to onVenueClick. createLayout builds the
 * VenueHolder. bindLayout needs that holder's name view created and a venue set, and throws
 * otherwise.
 */
package app.venues;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;

import app.ui.layouts.UiComponent;

import app.epoxy.ViewLayoutEpoxyModel;

import org.jetbrains.anko.Sdk25ListenersKt;

public class VenueController extends ViewLayoutEpoxyModel {
    public Function1<? super Venue, Unit> onVenueClick;
    public Venue venue;

    @Override // app.epoxy.ViewLayoutEpoxyModel
    public final void bindLayout(UiComponent component) {
        VenueHolder venueHolder = (VenueHolder) component;
        TextView textView = venueHolder.nameView;
        if (textView != null) {
            Venue venue = this.venue;
            if (venue != null) {
                textView.setText(venue.getName());
                // A new handler is set on each bind. It reads the callback only when clicked, so
                // an unset callback fails at that point, not during bind.
                Sdk25ListenersKt.onClick(venueHolder.getView(), new VenueClickHandler(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("venue");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtVenue");
        throw null;
    }

    @Override // app.epoxy.ViewLayoutEpoxyModel
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new VenueHolder(context);
    }
}
