/*
 * Declares a minimal queue: clear, empty check, offer, and a poll that may throw.
 */
package app.queue;

public interface BaseQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
