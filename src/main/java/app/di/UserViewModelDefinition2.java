/*
 * Koin definition function that builds a LoginViewModel around the UserRepository from the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import login.LoginViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Stateless instance; it keeps no reference to the scope after invoke returns.
     */
    public static final UserViewModelDefinition2 INSTANCE = new UserViewModelDefinition2();

    public UserViewModelDefinition2() {
        super(2);
    }

    /**
     * Each call makes a new LoginViewModel, and every one holds the same UserRepository object
     * that DeleteUserUseCaseDefinition and Auth0UserRepositoryDefinition receive; if no
     * UserRepository binding is loaded, the lookup throws.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up by type with no qualifier, matching its Kind.Single binding.
        LoginViewModel viewModel = new LoginViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
        return viewModel;
    }
}
