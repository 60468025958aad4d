/*
 * Enum with three values: on, off and auto.
 */
package ui.settings;

public enum TriState {
    On,
    Off,
    Auto,
}
