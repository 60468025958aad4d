/*
 * Two-state switch; HomeViewModel receives one through MainViewModelFactory's Koin lookup.
 */
package app.di;

public enum ToggleState {
    ENABLED,
    DISABLED
}
