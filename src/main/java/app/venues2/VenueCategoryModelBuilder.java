/*
 * Chainable setters for a category cell model. Each returns the builder, so the id, category,
 * highlight flag and click callback can be set in one expression.
 */
package app.venues2;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface VenueCategoryModelBuilder {

    VenueCategoryModelBuilder id(CharSequence charSequence);

    VenueCategoryModelBuilder onClick(Function1<? super VenueCategory, Unit> valueAction);

    VenueCategoryModelBuilder venueCategory(VenueCategory venueCategory);

    VenueCategoryModelBuilder highlighted(boolean highlighted);
}
