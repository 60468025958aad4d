/*
 * Returns a new ActivityLoginStrategy on every call and takes nothing from the Koin scope or the
 * definition parameters.
 */
package app.di;

import login.ActivityLoginStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DefaultViewModelProvider extends Lambda implements Function2 {

    public static final DefaultViewModelProvider INSTANCE = new DefaultViewModelProvider();

    public DefaultViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependency is resolved here, so this provider cannot fail on a missing definition;
        // each invocation gives a distinct instance.
        return new ActivityLoginStrategy();
    }
}
