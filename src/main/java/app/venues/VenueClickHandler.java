/*
 * Click handler for a venue row: when the row's view is tapped, it passes the controller's current
 * venue to the controller's onVenueClick callback. It reads both fields at click time, not when
 * the handler was made, and throws UninitializedPropertyAccessException if either is unset.
 */
package app.venues;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VenueClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final VenueController venueController;

    public VenueClickHandler(VenueController venueController) {
        super(1);
        this.venueController = venueController;
    }

    @Override // Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function1<? super Venue, Unit> onClick = this.venueController.onVenueClick;
        if (onClick != null) {
            Venue venue = this.venueController.venue;
            if (venue != null) {
                onClick.invoke(venue);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("venue");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onClick");
        throw null;
    }
}
