package app.di;

import cz.alrenex.a4e.model.repository.SettingsRepository;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import settings.SettingsManager;

/**
 * Backs the kind 1 SettingsManager binding in DataModuleDefinition. It wraps the
 * SettingsRepository resolved from the same scope.
 */
public final class SettingsSingleDefinition extends Lambda implements rh.p {
    public static final SettingsSingleDefinition INSTANCE = new SettingsSingleDefinition();

    public SettingsSingleDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        // The parameters object is not used; the scope supplies the only dependency.
        SettingsManager manager = new SettingsManager((SettingsRepository) $this$single.a(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
        return manager;
    }
}
