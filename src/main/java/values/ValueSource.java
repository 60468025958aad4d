package values;

/**
 * A source of a value, kept by a storage.Snapshot.
 */
public interface ValueSource {
}
