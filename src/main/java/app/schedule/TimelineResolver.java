/*
 * Zero-argument function that, each time it is invoked, fetches a SessionTimeFormatter from the
 * root scope of the Koin container reached through the given component.
 */
package app.schedule;

import app.ui.SessionTimeFormatter;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class TimelineResolver extends Lambda implements Function0 {
    public final KoinComponent koinProvider;

    public TimelineResolver(KoinComponent component) {
        super(0);
        this.koinProvider = component;
    }

    @Override
    public final Object invoke() {
        Koin container = this.koinProvider.getKoin();
        // A null qualifier and null parameters ask for the default definition, and Koin throws if
        // none is registered.
        return container.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionTimeFormatter.class), null, null);
    }
}
