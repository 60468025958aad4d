/*
 * Mutable Value holding x, y and z as public ints.
 */
package app.geometry;

import com.rd.animation.data.Value;

public final class Vector3 implements Value {
    public int x;
    public int y;
    public int z;
}
