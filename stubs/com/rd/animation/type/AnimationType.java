// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.animation.type;

/** How the selection moves from one dot to another. */
public enum AnimationType {
    NONE, SCALE, FILL, DROP, SCALE_DOWN
}
