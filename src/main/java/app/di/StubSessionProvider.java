/*
 * Creates a new MapMarkersGroupingDistance each time it is invoked, reading nothing from the Koin
 * scope or the parameters.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StubSessionProvider extends Lambda implements Function2 {

    public static final StubSessionProvider INSTANCE = new StubSessionProvider();

    public StubSessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whether callers share this object depends on the definition kind it is registered under;
        // the provider itself never caches.
        return new MapMarkersGroupingDistance();
    }
}
