/*
 * Pair extended with a third int, giving three mutable public fields.
 */
package app.geometry;

public final class Triple extends Pair {
    public int third;
}
