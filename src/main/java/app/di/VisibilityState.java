/*
 * Two-state enum: SHOWN has ordinal 0 and HIDDEN has ordinal 1.
 */
package app.di;

public enum VisibilityState {
    SHOWN,
    HIDDEN;
}
