/*
 * Creates the main screen's view model from three lookups in the scope. All three are by class,
 * with no qualifier: two ProgramRepository requests and one ChosenLanguageRepository request.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.screens.main.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the MainViewModel from the scope. Both program repository arguments are the one
 * ProgramRepository of the scope; it reads no call-time parameters.
 */
public final class MainViewModelDefinition extends Lambda implements Function2 {

	public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

	public MainViewModelDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		DefinitionParameters parameters = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
		// Unlike the definitions that take an id, this one only checks the parameters for null and
		// never reads them, so callers need pass none.
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Argument order matters: the first two slots take ProgramRepository and the third takes
		// the language repository. Each lookup fails if the scope lacks an unnamed binding of that
		// type.
		return new MainViewModel((ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
	}
}
