/*
 * Creates a DeleteAccountPresenter from six dependencies resolved in the scope: the settings,
 * chosen-language, languages and user repositories, plus the delete-user and delete-account-type
 * use cases. The call-time parameters are checked for null and then ignored.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase;

import account.DeleteAccountPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Produces a DeleteAccountPresenter, and its Function2 signature over a scope and parameters is
 * the shape a Koin definition takes.
 */
public final class SettingsViewModelDefinition2 extends Lambda<DeleteAccountPresenter> implements Function2<Scope, DefinitionParameters, DeleteAccountPresenter> {
    public static final SettingsViewModelDefinition2 INSTANCE = new SettingsViewModelDefinition2();

    public SettingsViewModelDefinition2() {
        super(2);
    }

    @Override
    public DeleteAccountPresenter invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$viewModel = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every lookup passes only the class, with no qualifier and no parameters, so each of the
        // six types needs an unqualified definition reachable from this scope. The casts recover
        // the types lost through the generic get, and the arguments must follow the constructor's
        // order.
        return new DeleteAccountPresenter((SettingsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (ChosenLanguageRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null), (LanguagesRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (DeleteUserUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DeleteUserUseCase.class), null, null), (GetDeleteAccountTypeUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(GetDeleteAccountTypeUseCase.class), null, null));
    }
}
