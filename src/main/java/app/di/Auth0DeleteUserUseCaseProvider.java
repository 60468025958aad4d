/*
 * Creates an Auth0DeleteUserUseCase around the Auth0UserRepository resolved from the calling Koin
 * scope; no definition parameters are read.
 */
package app.di;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;
import cz.alrenex.a4e.model.usecase.Auth0DeleteUserUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class Auth0DeleteUserUseCaseProvider extends Lambda implements Function2 {

    public static final Auth0DeleteUserUseCaseProvider INSTANCE = new Auth0DeleteUserUseCaseProvider();

    public Auth0DeleteUserUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both null checks run before any lookup, so a null scope fails at once instead of inside
        // Scope.get.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call yields a new use case; whether the repository is shared depends on how
        // Auth0UserRepository is registered.
        return new Auth0DeleteUserUseCase((Auth0UserRepository) factory.get(Reflection.getOrCreateKotlinClass(Auth0UserRepository.class), null, null));
    }
}
