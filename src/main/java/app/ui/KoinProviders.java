package app.ui;

import components.KoinComponentProvider;

import container.KoinApp;

public final class KoinProviders {

    public final static KoinProviders.KoinContextProvider koinProvider = new KoinProviders.KoinContextProvider();
    /**
     * Holds no container of its own and returns the global Koin instance.
     */
    public static final class KoinContextProvider implements KoinComponentProvider {

        @Override
        public final KoinApp getKoin() {
            return KoinComponentProvider.Companion.getKoin();
        }
    }
}
