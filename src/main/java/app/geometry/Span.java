/*
 * Dimensions that also carries start and end ints beside width and height.
 */
package app.geometry;

public final class Span extends Dimensions {
    public int start;
    public int end;
}
