/*
 * Always yields the AppMode.NORMAL constant whatever the scope holds, so every lookup of this
 * definition sees the same mode.
 */
package app.di;

import mode.AppMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NormalModeProvider extends Lambda implements Function2 {

    public static final NormalModeProvider INSTANCE = new NormalModeProvider();

    public NormalModeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is an enum constant rather than a new object, so it is identical whether Koin
        // treats the definition as single or factory.
        return AppMode.NORMAL;
    }
}
