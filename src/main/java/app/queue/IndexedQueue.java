/*
 * Extends the base queue with a poll that takes an int index and returns an int.
 */
package app.queue;

public interface IndexedQueue<T> extends BaseQueue<T> {
    int poll(int index);
}
