package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import login.LoginViewModel;

/**
 * Builds a LoginViewModel over the UserRepository resolved from the scope. The parameters object
 * is not used to build it.
 */
public final class UserViewModelDefinition2 extends Lambda implements rh.p {
    public static final UserViewModelDefinition2 INSTANCE = new UserViewModelDefinition2();

    public UserViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // The repository is looked up by type with no qualifier, matching its kind 1 binding.
        LoginViewModel viewModel = new LoginViewModel((UserRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
        return viewModel;
    }
}
