/*
 * Enum with two values: horizontal and vertical.
 */
package ui.settings;

public enum Orientation {
    HORIZONTAL,
    VERTICAL,
}
