package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.InfoCategory;

/**
 * Repository giving information about the info categories, each with its info items.
 */
public interface InfoCategoriesRepository extends CollectionRepository<InfoCategory> {
}
