/*
 * Creates SessionDataProviderImpl for a Koin single, wrapping the SessionsRepository resolved from
 * the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.SessionDataProviderImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionDataProviderDefinition extends Lambda implements Function2 {

	public static final SessionDataProviderDefinition INSTANCE = new SessionDataProviderDefinition();

	public SessionDataProviderDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The provider depends only on SessionsRepository. Resolving it creates whatever
		// SessionsRepository binding the scope holds, if that instance does not exist yet.
		return new SessionDataProviderImpl((SessionsRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null));
	}
}
