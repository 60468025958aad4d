/*
 * Chained setters for the venue card model: an id, the click callback and the venue with detail.
 */
package app.venues2;

import app.map.VenueWithDetail;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface VenueItemModelBuilder {
    VenueItemModelBuilder modelId(CharSequence id);

    VenueItemModelBuilder onClick(Function1<? super VenueWithDetail, Unit> onClick);

    VenueItemModelBuilder venueWithDetail(VenueWithDetail venueWithDetail);
}
