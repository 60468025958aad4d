/*
 * Chained setters for building a venue row model; each returns the builder so calls can be strung
 * together.
 */
package app.venues;

import kotlin.Unit;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;

public interface VenueModelBuilder {
    VenueModelBuilder setId(CharSequence charSequence);

    VenueModelBuilder setOnClick(Function1<? super Venue, Unit> onClick);

    VenueModelBuilder setVenue(Venue venue);
}
