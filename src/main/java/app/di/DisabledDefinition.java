/*
 * Supplies the constant ToggleState.DISABLED whenever it is invoked with a scope and parameters,
 * and uses neither beyond a null check.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DisabledDefinition extends Lambda<ToggleState> implements Function2<Scope, DefinitionParameters, ToggleState> {
    public static final DisabledDefinition INSTANCE = new DisabledDefinition();

    public DisabledDefinition() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public ToggleState invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$single = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call returns the same enum constant, so callers never receive a new object.
        return ToggleState.DISABLED;
    }
}
