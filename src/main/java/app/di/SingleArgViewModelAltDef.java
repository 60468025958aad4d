/*
 * Creates InfoDetailViewModel for a Koin view-model definition from one String id passed by the
 * caller.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import cz.alrenex.a4e.screens.infodetail.InfoDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SingleArgViewModelAltDef extends Lambda implements Function2 {

	public static final SingleArgViewModelAltDef INSTANCE = new SingleArgViewModelAltDef();

	public SingleArgViewModelAltDef() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		DefinitionParameters parameters = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
		Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
		// The id must be the first definition parameter and must be a String, or elementAt fails.
		// Nothing is resolved from the scope, which is only checked for null.
		String id = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
		return new InfoDetailViewModel(id);
	}
}
