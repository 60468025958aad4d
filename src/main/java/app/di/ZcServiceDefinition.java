/*
 * Creates a new SharedStateHolder for a Koin single definition, taking no dependencies from the
 * scope; the scope and parameters are only checked for null.
 */
package app.di;

import app.ui.SharedStateHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ZcServiceDefinition extends Lambda implements Function2 {

	public static final ZcServiceDefinition INSTANCE = new ZcServiceDefinition();

	public ZcServiceDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		return new SharedStateHolder();
	}
}
