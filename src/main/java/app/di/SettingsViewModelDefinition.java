package app.di;

import cz.alrenex.a4e.model.repository.SettingsRepository;

import app.pelnefen.PelneFenViewModel;
import d7.s8_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds an PelneFenViewModel over the SettingsRepository resolved from the scope. The parameters
 * object plays no part.
 */
public final class SettingsViewModelDefinition extends Lambda implements rh.p {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        return new PelneFenViewModel((SettingsRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }
}
