package app.ui;

import components.KoinComponentProvider;

import container.KoinApp;

/**
 * Holds no state and returns the global Koin container.
 */
public final class LogKoinContextProvider implements KoinComponentProvider {

    @Override
    public final KoinApp getKoin() {
        return KoinComponentProvider.Companion.getKoin();
    }
}
