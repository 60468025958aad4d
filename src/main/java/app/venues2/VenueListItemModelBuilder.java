/*
 * Chainable setters for a venue row model. Each returns the builder, so the id, venue and click
 * callback can be set in one expression.
 */
package app.venues2;

import app.map.VenueWithDetail;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface VenueListItemModelBuilder {

    VenueListItemModelBuilder id(CharSequence charSequence);

    VenueListItemModelBuilder onClick(Function1<? super VenueWithDetail, Unit> valueAction);

    VenueListItemModelBuilder venueWithDetail(VenueWithDetail venueWithDetail);
}
