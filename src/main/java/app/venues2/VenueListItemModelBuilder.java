package app.venues2;

import app.map.VenueWithDetail;

import functions.ValueAction;

import results.VoidResult;

/**
 * Fluent setters for the venue row model; each returns the builder.
 */
public interface VenueListItemModelBuilder {

    VenueListItemModelBuilder id(CharSequence charSequence);

    VenueListItemModelBuilder onClick(ValueAction<? super VenueWithDetail, VoidResult> valueAction);

    VenueListItemModelBuilder venueWithDetail(VenueWithDetail venueWithDetail);
}
