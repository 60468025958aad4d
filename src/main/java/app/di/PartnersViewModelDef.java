/*
 * Creates PartnersViewModel for a Koin view-model definition, injecting the PartnersRepository
 * resolved from the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PartnersRepository;

import kotlin.jvm.internal.Intrinsics;

import partners.PartnersViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PartnersViewModelDef extends Lambda implements Function2 {

	public static final PartnersViewModelDef INSTANCE = new PartnersViewModelDef();

	public PartnersViewModelDef() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// Each invocation builds a new view model, while the repository comes from whatever
		// binding the scope holds for PartnersRepository.
		return new PartnersViewModel((PartnersRepository) scope.get(Reflection.getOrCreateKotlinClass(PartnersRepository.class), null, null));
	}
}
