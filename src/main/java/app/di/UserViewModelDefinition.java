package app.di;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;

import kotlin.jvm.internal.Intrinsics;

import login.Auth0LoginStrategy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin view-model definition that builds Auth0LoginStrategy from the scope's Auth0UserRepository.
 * AppModuleDeclarations registers it as the LoginStrategy factory and marks that bean as a view
 * model, so each request gets a new strategy.
 */
public final class UserViewModelDefinition extends Lambda implements Function2 {

    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition();

    public UserViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The Auth0UserRepository is registered as a single, so every strategy built here shares
        // the same repository instance.
        return new Auth0LoginStrategy((Auth0UserRepository) scope.get(Reflection.getOrCreateKotlinClass(Auth0UserRepository.class), null, null));
    }
}
