/*
 * Turns one SettingsRepository lookup into a SettingsManager. The lookup throws unless the
 * repository module is loaded, since SettingsRepository is bound there and not in the data module
 * that registers this definition.
 */
package app.di;

import cz.alrenex.a4e.model.repository.SettingsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import settings.SettingsManager;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Backs the Kind.Single SettingsManager binding in DataModuleDefinition. It wraps the
 * SettingsRepository resolved from the same scope.
 */
public final class SettingsSingleDefinition extends Lambda implements Function2 {
    /**
     * Stateless instance reused for every SettingsManager creation.
     */
    public static final SettingsSingleDefinition INSTANCE = new SettingsSingleDefinition();

    public SettingsSingleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The SettingsManager binding is single, so this runs once, on the first SettingsManager
        // request, and the manager keeps that one repository object.
        SettingsManager manager = new SettingsManager((SettingsRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
        return manager;
    }
}
