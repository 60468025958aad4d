/*
 * Builds the session detail view model for one session. The id arrives as the first call-time
 * parameter and the program repository comes from the scope, so different ids give view models for
 * different sessions.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.sessiondetail.SessionDetailViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionDetailViewModelDefinition extends Lambda implements Function2 {

	public static final SessionDetailViewModelDefinition INSTANCE = new SessionDetailViewModelDefinition();

	public SessionDetailViewModelDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		DefinitionParameters parameters = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
		// A null parameters object is rejected before any element is read; the scope must be
		// non-null too.
		Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
		// Index 0 of the parameters must be the session id, a String. It is paired with the scope's
		// ProgramRepository.
		String id = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
		// The id goes first and the repository second, the order the view model's constructor
		// takes them in.
		return new SessionDetailViewModel(id, (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null));
	}
}
