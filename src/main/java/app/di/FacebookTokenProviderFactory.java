/*
 * Creates a FacebookTokenProvider with no dependencies. AuthModule registers it as a lazy single,
 * so Koin builds it once on the first lookup.
 */
package app.di;

import cz.alrenex.a4e.model.api.FacebookTokenProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FacebookTokenProviderFactory extends Lambda implements Function2 {

    public static final FacebookTokenProviderFactory INSTANCE = new FacebookTokenProviderFactory();

    public FacebookTokenProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is read from the scope, so only the non-null checks above can fail before
        // construction.
        return new FacebookTokenProvider();
    }
}
