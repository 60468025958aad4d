/*
 * Koin factory definition that builds a BaseGetDeleteAccountTypeUseCase with no dependencies.
 */
package app.di;

import cz.alrenex.a4e.model.usecase.BaseGetDeleteAccountTypeUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GetDeleteAccountTypeUseCaseDefinition extends Lambda implements Function2 {
    /**
     * Stateless singleton registered by RepositoryModuleDefinition under the
     * GetDeleteAccountTypeUseCase type.
     */
    public static final GetDeleteAccountTypeUseCaseDefinition INSTANCE = new GetDeleteAccountTypeUseCaseDefinition();

    public GetDeleteAccountTypeUseCaseDefinition() {
        super(2);
    }

    /**
     * Throws from checkNotNullParameter if Koin passes null for the scope or the parameters,
     * before any object is built.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs nothing from the scope. As Kind.Factory, every lookup gets a new
        // BaseGetDeleteAccountTypeUseCase.
        return new BaseGetDeleteAccountTypeUseCase();
    }
}
