package app.venues2;

import app.map.VenueWithDetail;

import functions.UnaryFunction;

import results.NoResult;

/**
 * Chainable setters for a venue row model. Each returns the builder.
 */
public interface VenueItemModelBuilder {
    VenueItemModelBuilder modelId(CharSequence id);

    VenueItemModelBuilder onClick(UnaryFunction<? super VenueWithDetail, NoResult> onClick);

    VenueItemModelBuilder venueWithDetail(VenueWithDetail venueWithDetail);
}
