/*
 * Mutable Value holding a width and a height; Region and Span extend it.
 */
package app.geometry;

import com.rd.animation.data.Value;

public class Dimensions implements Value {
    public int width;
    public int height;
}
