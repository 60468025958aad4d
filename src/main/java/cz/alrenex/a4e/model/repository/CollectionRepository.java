package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreEntity;

import java.util.List;

/**
 * Repository represents a data collection stored in a remote storage.
 */
public interface CollectionRepository<T extends FirestoreEntity> {

  /**
   * Provides stream of data collection changes.
   */
  io.reactivex.Observable<List<T>> observeCollection();

  /**
   * Provides stream of streaming errors.
   */
  io.reactivex.Observable<Throwable> observeError();
}
