package config;

/**
 * Supplies a value on request.
 */
public interface Supplier<T> {
    T get();
}
