/*
 * Opens the package's default SharedPreferences file each time invoke runs. The Android context is
 * taken from the scope, so a context must be bound there first.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** The app SharedPreferences: the default preferences file of the package. */
public final class AppPreferencesDefinition extends Lambda implements Function2 {

	public static final AppPreferencesDefinition INSTANCE = new AppPreferencesDefinition();

	public AppPreferencesDefinition() {
		// Arity 2 matches invoke's two inputs, the scope and the definition parameters.
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
		// For a package named p, the file opened is p_preferences, in private mode.
		return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}
}
