/*
 * Narrows Callable.call so that it declares no checked exception, allowing direct calls.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {
    @Override
    T call();
}
