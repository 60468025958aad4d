package app.queue;

import eg.n_2;

/**
 * Supplies values of type T, handed out wrapped in n_2.
 */
public interface Provider<T> {
    n_2<T> provide();
}
