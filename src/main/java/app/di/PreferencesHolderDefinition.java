/*
 * Takes the Android context and the SharedPreferences from the scope at call time and passes them,
 * in that order, into a new PreferencesHolder. The parameters go unread.
 */
package app.di;

import android.content.SharedPreferences;

import app.ui.PreferencesHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Wraps the application context and the app SharedPreferences bound in the same module. */
public final class PreferencesHolderDefinition extends Lambda implements Function2 {

	public static final PreferencesHolderDefinition INSTANCE = new PreferencesHolderDefinition();

	public PreferencesHolderDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The SharedPreferences lookup is by class with no qualifier, so it resolves to the
		// scope's unnamed binding. The androidContext call fails if the scope has no Android
		// context.
		return new PreferencesHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
	}
}
