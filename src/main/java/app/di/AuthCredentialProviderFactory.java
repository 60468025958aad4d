/*
 * Constructs an AuthCredentialProvider from the Android context held by the Koin scope. AuthModule
 * registers this function as a single, so one provider is built lazily and then reused.
 */
package app.di;

import cz.alrenex.a4e.model.api.AuthCredentialProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthCredentialProviderFactory extends Lambda implements Function2 {

    public static final AuthCredentialProviderFactory INSTANCE = new AuthCredentialProviderFactory();

    public AuthCredentialProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext works only if the Android context was supplied when Koin was started;
        // otherwise this lookup fails.
        return new AuthCredentialProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
