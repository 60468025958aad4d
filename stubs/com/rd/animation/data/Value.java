// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.animation.data;

/** The current value of an indicator animation (a color, a scale, a position range ...). */
public interface Value {
}
