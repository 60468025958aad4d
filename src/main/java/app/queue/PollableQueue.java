/*
 * Narrows the inherited poll so that it declares no checked exception.
 */
package app.queue;

public interface PollableQueue<T> extends BaseQueue<T> {
    @Override
    T poll();
}
