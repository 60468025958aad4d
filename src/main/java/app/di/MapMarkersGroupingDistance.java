/*
 * Wraps a distance in meters, fixed at 20 by the only constructor, and compares instances by that
 * value.
 */
package app.di;

public final class MapMarkersGroupingDistance {
    public final int meters;

    public MapMarkersGroupingDistance() {
        this.meters = 20;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return this == other || ((other instanceof MapMarkersGroupingDistance) && this.meters == ((MapMarkersGroupingDistance) other).meters);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is the value itself, so every instance hashes to 20.
        return this.meters;
    }

    @Override // java.lang.Object
    public String toString() {
        return "MapMarkersGroupingDistance(meters=" + this.meters + ")";
    }
}
