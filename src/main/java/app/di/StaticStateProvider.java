/*
 * Returns a new MapMarkerWrapZoomConfig on each call, with no scope lookups or parameters
 * involved.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StaticStateProvider extends Lambda implements Function2 {

    public static final StaticStateProvider INSTANCE = new StaticStateProvider();

    public StaticStateProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no dependencies, this call can fail only in the argument checks above or in the
        // config's own constructor.
        return new MapMarkerWrapZoomConfig();
    }
}
