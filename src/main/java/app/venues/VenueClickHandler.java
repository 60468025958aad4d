package app.venues;

import android.view.View;

import checks.NullChecks;

import core.UnitValue;

import cz.alrenex.a4e.model.Venue;

import functions.Action1;

import runtime.LambdaBase;

/**
 * Row click handler. It reads both the callback and the venue from the controller at tap time, so
 * it uses whatever venue the controller holds then.
 */
public final class VenueClickHandler extends LambdaBase implements Action1<View, UnitValue> {
    public final VenueController venueController;

    public VenueClickHandler(VenueController venueController) {
        super(1);
        this.venueController = venueController;
    }

    @Override // functions.Action1
    public UnitValue invoke(View view) {
        NullChecks.checkNotNullParameter(view, "it");
        Action1<? super Venue, UnitValue> onClick = this.venueController.onVenueClick;
        if (onClick != null) {
            Venue venue = this.venueController.venue;
            if (venue != null) {
                onClick.invoke(venue);
                return UnitValue.INSTANCE;
            }
            // Throws if the venue was never set. An unset onVenueClick is checked first.
            NullChecks.throwUninitializedPropertyAccessException("venue");
            throw null;
        }
        NullChecks.throwUninitializedPropertyAccessException("onClick");
        throw null;
    }
}
