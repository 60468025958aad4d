/*
 * Chainable setters for the venue category filter item model: each one returns the builder so
 * calls can be strung together, and setPicked drives the item's checked flag.
 */
package app.venuemap;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface VenueCategoryFilterItemBuilder {

    VenueCategoryFilterItemBuilder setId(CharSequence p1);

    VenueCategoryFilterItemBuilder setOnClick(Function1<? super VenueCategory, Unit> p1);

    VenueCategoryFilterItemBuilder setPicked(boolean p1);

    VenueCategoryFilterItemBuilder setVenueCategory(VenueCategory p1);
}
