// Stand-in for PageIndicatorView (com.rd, not served), written from the app's callers.
package com.rd.draw.data;

/** Whether the dots follow a right-to-left layout direction. */
public enum RtlMode {
    On, Off, Auto
}
