package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.privolor.PrivoLorViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PrivoLorViewModel only from dependencies in the scope. It reads no call-time
 * parameters.
 */
public final class UserViewModelDefinition3 extends Lambda<PrivoLorViewModel> implements Function2<Scope, DefinitionParameters, PrivoLorViewModel> {
    public static final UserViewModelDefinition3 INSTANCE = new UserViewModelDefinition3();

    public UserViewModelDefinition3() {
        super(2);
    }

    @Override
    public PrivoLorViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$viewModel = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each argument is looked up by class without a qualifier. The order must follow the
        // PrivoLorViewModel constructor.
        return new PrivoLorViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ProgramRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (ProgramRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null));
    }
}
