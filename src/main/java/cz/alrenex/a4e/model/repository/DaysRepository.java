package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Day;

/**
 * Repository giving information about the individual days of the event.
 */
public interface DaysRepository extends CollectionRepository<Day> {
}
