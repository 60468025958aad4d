/*
 * Pairs a source and a target rectangle with a scale and a rotation in one mutable holder.
 */
package app.export;

import android.graphics.RectF;

public final class CropParams {
    public RectF source;
    public RectF target;
    public float scale;
    public float rotation;

    public CropParams(RectF source, RectF target, float scale, float rotation) {
        this.source = source;
        this.target = target;
        this.scale = scale;
        this.rotation = rotation;
    }
}
