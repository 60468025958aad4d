// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.animation.type;

/** How the selection moves from one dot to another. */
public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
