/*
 * Exposes one shared KoinComponent whose getKoin returns the global Koin instance, so classes that
 * Koin does not manage can resolve dependencies; this works only once Koin has been started.
 */
package app.ui;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class KoinProviders {

    public final static KoinProviders.KoinContextProvider koinProvider = new KoinProviders.KoinContextProvider();
    public static final class KoinContextProvider implements KoinComponent {

        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }
}
