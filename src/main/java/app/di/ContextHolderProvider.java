/*
 * Wraps the scope's Android context in a new ContextHolder. AuthModule binds it as a single, so
 * the first lookup creates the holder and later lookups reuse it.
 */
package app.di;

import context.ContextHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextHolderProvider extends Lambda implements Function2 {

    public static final ContextHolderProvider INSTANCE = new ContextHolderProvider();

    public ContextHolderProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws if Koin was started without an Android context.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
