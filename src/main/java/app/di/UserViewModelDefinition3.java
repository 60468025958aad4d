package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.privolor.PrivoLorViewModel;
import d7.s8_2;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Builds a PrivoLorViewModel only from dependencies in the scope. It reads no call-time
 * parameters.
 */
public final class UserViewModelDefinition3 extends Lambda implements Function2<Scope, ParametersHolder, PrivoLorViewModel> {
    public static final UserViewModelDefinition3 INSTANCE = new UserViewModelDefinition3();

    public UserViewModelDefinition3() {
        super(2);
    }

    @Override // rh.Function2
    public PrivoLorViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$viewModel = scope;
        ParametersHolder it = parametersHolder;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // Each argument is looked up by class without a qualifier. The order must follow the
        // PrivoLorViewModel constructor.
        return new PrivoLorViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ProgramRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (ProgramRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null));
    }
}
