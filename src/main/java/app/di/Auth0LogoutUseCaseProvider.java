/*
 * Creates an Auth0LogoutUseCase over the unqualified Auth0UserRepository found in the calling Koin
 * scope, as a stateless two-argument function with one shared INSTANCE.
 */
package app.di;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;
import cz.alrenex.a4e.model.usecase.Auth0LogoutUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class Auth0LogoutUseCaseProvider extends Lambda implements Function2 {

    public static final Auth0LogoutUseCaseProvider INSTANCE = new Auth0LogoutUseCaseProvider();

    public Auth0LogoutUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes a null qualifier, so a repository registered only under a named
        // qualifier would not be found here.
        return new Auth0LogoutUseCase((Auth0UserRepository) factory.get(Reflection.getOrCreateKotlinClass(Auth0UserRepository.class), null, null));
    }
}
