/*
 * Dimensions that also carries left, top, right and bottom edge ints.
 */
package app.geometry;

public final class Region extends Dimensions {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
