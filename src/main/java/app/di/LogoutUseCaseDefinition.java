/*
 * Koin factory function that builds DefaultLogoutUseCase around the scope's UserRepository. It is
 * checked with a factory receiver name and reads none of the caller's parameters.
 */
package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.DefaultLogoutUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LogoutUseCaseDefinition extends Lambda implements Function2 {

    public static final LogoutUseCaseDefinition INSTANCE = new LogoutUseCaseDefinition();

    public LogoutUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // UserRepository is resolved by type with no qualifier, so whichever unqualified
        // UserRepository definition is registered is the one passed in.
        return new DefaultLogoutUseCase((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
