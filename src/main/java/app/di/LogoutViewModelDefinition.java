package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.LogoutUseCase;

import app.menu.DrawerViewModel;
import d7.s8_2;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Builds the DrawerViewModel from the user repository and the logout use case. It reads no
 * call-time parameters.
 */
public final class LogoutViewModelDefinition extends Lambda implements Function2<Scope, ParametersHolder, DrawerViewModel> {
    public static final LogoutViewModelDefinition INSTANCE = new LogoutViewModelDefinition();

    public LogoutViewModelDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public DrawerViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$viewModel = scope;
        ParametersHolder it = parametersHolder;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // The user repository comes first and the logout use case second, matching the
        // DrawerViewModel constructor.
        return new DrawerViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (LogoutUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null));
    }
}
