package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Highlights;

/**
 * Repository giving information about highlights of the program.
 */
public interface HighlightsRepository extends CollectionRepository<Highlights> { }
