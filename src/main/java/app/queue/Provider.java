package app.queue;

import io.reactivex.Observable;

/**
 * Supplies values of type T, handed out wrapped in Observable.
 */
public interface Provider<T> {
    Observable<T> provide();
}
