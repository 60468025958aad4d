// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.draw.data;

/** The direction in which the dots are laid out. */
public enum Orientation {
    HORIZONTAL
}
