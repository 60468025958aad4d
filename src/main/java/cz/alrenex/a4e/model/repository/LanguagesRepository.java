package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Language;

/**
 * Repository giving information about the languages in which the content is published.
 */
public interface LanguagesRepository extends CollectionRepository<Language> {
}
