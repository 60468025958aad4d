package app.di;

import org.koin.core.scope.Scope;

/**
 * Reads a string resource through the Android context of a Koin scope.
 */
public final class ResourceStringResolver {

	private ResourceStringResolver() {
	}

	public static String resolve(Scope scope, int resId) {
		return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getString(resId);
	}

	/** The same as resolve. */
	public static String getString(Scope scope, int resId) {
		return resolve(scope, resId);
	}
}
