/*
 * Mutable Value holding a single public int distance.
 */
package app.geometry;

import com.rd.animation.data.Value;

public final class Offset implements Value {
    public int distance;
}
