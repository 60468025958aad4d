/*
 * Creates a new AppService for a Koin single definition; it uses nothing from the scope or the
 * parameters, which are only checked for null.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import services.AppService;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NfServiceDefinition extends Lambda implements Function2 {

	public static final NfServiceDefinition INSTANCE = new NfServiceDefinition();

	public NfServiceDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		return new AppService();
	}
}
