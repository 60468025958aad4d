/*
 * Koin view model definition whose SettingsRepository lookup returns the same object
 * SettingsManager holds, since both read the one single binding.
 */
package app.di;

import cz.alrenex.a4e.model.repository.SettingsRepository;

import app.pelnefen.PelneFenViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an PelneFenViewModel over the SettingsRepository resolved from the scope. The parameters
 * object plays no part.
 */
public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance: each call builds a new view model, but the repository inside it
     * is the same single object every time.
     */
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PelneFenViewModel((SettingsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }
}
