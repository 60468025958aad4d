package app.di;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase;

import account.DeleteAccountPresenter;
import d7.s8_2;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Builds a DeleteAccountPresenter from six dependencies, all found in the scope. It reads no
 * call-time parameters.
 */
public final class SettingsViewModelDefinition2 extends Lambda implements Function2<Scope, ParametersHolder, DeleteAccountPresenter> {
    public static final SettingsViewModelDefinition2 INSTANCE = new SettingsViewModelDefinition2();

    public SettingsViewModelDefinition2() {
        super(2);
    }

    @Override // rh.Function2
    public DeleteAccountPresenter invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$viewModel = scope;
        ParametersHolder it = parametersHolder;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // The order follows the constructor: settings, chosen-language and languages repositories,
        // then the user repository, then the delete-user and delete-account-type use cases.
        return new DeleteAccountPresenter((SettingsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (ChosenLanguageRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null), (LanguagesRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (DeleteUserUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DeleteUserUseCase.class), null, null), (GetDeleteAccountTypeUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(GetDeleteAccountTypeUseCase.class), null, null));
    }
}
