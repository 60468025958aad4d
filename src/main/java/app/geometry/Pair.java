/*
 * Mutable Value holding two public ints; Triple extends it with a third.
 */
package app.geometry;

import com.rd.animation.data.Value;

public class Pair implements Value {
    public int first;
    public int second;
}
