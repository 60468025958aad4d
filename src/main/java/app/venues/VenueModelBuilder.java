package app.venues;

import core.UnitValue;

import cz.alrenex.a4e.model.Venue;

import functions.Action1;

/**
 * Chained setters for a venue row. Each returns the builder.
 */
public interface VenueModelBuilder {
    VenueModelBuilder setId(CharSequence charSequence);

    VenueModelBuilder setOnClick(Action1<? super Venue, UnitValue> onClick);

    VenueModelBuilder setVenue(Venue venue);
}
