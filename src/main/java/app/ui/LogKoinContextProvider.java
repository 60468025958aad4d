/*
 * KoinComponent that returns the global Koin instance; ErrorReportingLogTree creates one in its
 * constructor.
 */
package app.ui;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class LogKoinContextProvider implements KoinComponent {

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
