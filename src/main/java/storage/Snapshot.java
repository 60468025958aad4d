/*
 * Pairs a value with a timestamp; the value is fixed at construction, while timestamp is a mutable
 * public field.
 */
package storage;

import java.util.Objects;

import values.ValueSource;

public final class Snapshot {
    public long timestamp;
    public final Object value;

    public Snapshot(ValueSource source) {
        // A null source throws NullPointerException with the message null reference; timestamp
        // keeps its default of 0 on this path.
        this.value = Objects.requireNonNull(source, "null reference");
    }

    public Snapshot() {
        this.value = "";
        // Long.MIN_VALUE keeps this snapshot's timestamp distinct from the 0 left by the other
        // constructor.
        this.timestamp = Long.MIN_VALUE;
    }
}
