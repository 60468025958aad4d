/*
 * Creates a DrawerViewModel from a UserRepository and a LogoutUseCase resolved in the given scope.
 * The call-time parameters are checked for null and otherwise ignored.
 */
package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.LogoutUseCase;

import app.menu.DrawerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Implementing Function2 over a scope and parameters gives it the shape of a Koin definition.
 */
public final class LogoutViewModelDefinition extends Lambda<DrawerViewModel> implements Function2<Scope, DefinitionParameters, DrawerViewModel> {
    public static final LogoutViewModelDefinition INSTANCE = new LogoutViewModelDefinition();

    public LogoutViewModelDefinition() {
        super(2);
    }

    @Override
    public DrawerViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$viewModel = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup uses the class alone, with no qualifier and no parameters, so the scope must
        // offer an unqualified definition for both types.
        return new DrawerViewModel((UserRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (LogoutUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null));
    }
}
