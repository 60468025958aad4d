/*
 * A collection repository of VenueCategory items that adds no methods.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

public interface VenueCategoriesRepository extends CollectionRepository<VenueCategory> {
}
