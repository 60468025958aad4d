/*
 * Creates a SettingsHelper around the SettingsManager found in the scope. The definition
 * parameters are null-checked and otherwise ignored.
 */
package app.di;

import settings.SettingsHelper;
import settings.SettingsManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Wraps the SettingsManager bound in the same module. */
public final class SettingsHelperDefinition extends Lambda implements Function2 {

	public static final SettingsHelperDefinition INSTANCE = new SettingsHelperDefinition();

	public SettingsHelperDefinition() {
		// Arity 2, matching invoke's scope and parameters arguments.
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The manager is requested by class alone, so an unnamed SettingsManager binding must
		// exist in the scope before this runs, or the lookup fails.
		return new SettingsHelper((SettingsManager) scope.get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null));
	}
}
