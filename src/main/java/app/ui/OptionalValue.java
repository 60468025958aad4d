/*
 * Wraps a value that may be null, so absence can be passed around as an object. Presence means the
 * wrapped value is non-null, and equals and hashCode delegate to the wrapped value, so two empty
 * instances are equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalValue<T> {

    /**
     * This is a factory, not an empty instance, and each EMPTY.empty() call returns a new object,
     * so compare results with equals rather than ==.
     */
    public static final OptionalFactory EMPTY = new OptionalFactory();

    public final T value;

    public final boolean isPresent() {
        return value != null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalValue)) {
            return false;
        }
        OptionalValue that = (OptionalValue) other;
        // areEqual treats two nulls as equal and otherwise uses the wrapped value's equals.
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T currentValue = value;
        return currentValue == null ? 0 : currentValue.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional(value=" + value + ')';
    }

    public OptionalValue(T value) {
        this.value = value;
    }

    public static final class OptionalFactory {
        public final <O> OptionalValue<O> empty() {
            return new OptionalValue<>(null);
        }
    }
}
