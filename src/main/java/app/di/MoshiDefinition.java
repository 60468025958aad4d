/*
 * Produces a Moshi from a fresh default builder each time invoke runs. The scope and parameters
 * are only null-checked.
 */
package app.di;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** The one Moshi of the app; FacebookUserAdapterDef takes its adapter from it. */
public final class MoshiDefinition extends Lambda implements Function2 {

	public static final MoshiDefinition INSTANCE = new MoshiDefinition();

	public MoshiDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// No custom adapters or factories are added to the builder, so the result holds only
		// Moshi's own built-in support.
		return new Moshi.Builder().build();
	}
}
