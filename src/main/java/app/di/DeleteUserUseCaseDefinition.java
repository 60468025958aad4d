/*
 * Koin factory definition that wraps the UserRepository from the scope in a
 * DefaultDeleteUserUseCase.
 */
package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.DefaultDeleteUserUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Registered as Kind.Factory, so each lookup creates a new DefaultDeleteUserUseCase over the
 * resolved UserRepository.
 */
public final class DeleteUserUseCaseDefinition extends Lambda implements Function2 {
    /**
     * Stateless singleton that RepositoryModuleDefinition registers under the DeleteUserUseCase
     * type.
     */
    public static final DeleteUserUseCaseDefinition INSTANCE = new DeleteUserUseCaseDefinition();

    public DeleteUserUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup throws if no UserRepository binding is loaded. Only the UserRepository type
        // is requested, so an object bound under some other type is not found here.
        return new DefaultDeleteUserUseCase((UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
