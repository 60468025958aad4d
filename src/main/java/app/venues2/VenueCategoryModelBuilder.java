package app.venues2;

import cz.alrenex.a4e.model.VenueCategory;

import results.VoidResult;

import functions.ValueAction;

/**
 * Fluent setters for the category model; each returns the builder for chaining.
 */
public interface VenueCategoryModelBuilder {

    VenueCategoryModelBuilder id(CharSequence charSequence);

    VenueCategoryModelBuilder onClick(ValueAction<? super VenueCategory, VoidResult> valueAction);

    VenueCategoryModelBuilder venueCategory(VenueCategory venueCategory);

    VenueCategoryModelBuilder highlighted(boolean highlighted);
}
