/*
 * Mutable Value holding a row and a column as public ints.
 */
package app.geometry;

import com.rd.animation.data.Value;

public final class Coordinates implements Value {
    public int row;
    public int column;
}
