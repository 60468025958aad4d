/*
 * Lets an ordinary object reach the global Koin container through the default getKoin that
 * KoinComponent supplies.
 */
package app.schedule;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class KoinComponentProvider implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
