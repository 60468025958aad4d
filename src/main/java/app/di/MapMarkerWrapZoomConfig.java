/*
 * Holds one zoom threshold, always 14.0f, and compares by value, so any two instances are equal.
 */
package app.di;

public final class MapMarkerWrapZoomConfig {
    public final float zoomThreshold;

    public MapMarkerWrapZoomConfig() {
        this.zoomThreshold = 14.0f;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and treats 0.0f and -0.0f as different. The
        // hashCode below uses the same bit pattern, so the two methods agree.
        return this == other || ((other instanceof MapMarkerWrapZoomConfig) && Float.compare(this.zoomThreshold, ((MapMarkerWrapZoomConfig) other).zoomThreshold) == 0);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Float.floatToIntBits(this.zoomThreshold);
    }

    @Override // java.lang.Object
    public String toString() {
        return "MapMarkerWrapZoomConfig(zoomThreshold=" + this.zoomThreshold + ")";
    }
}
