/*
 * Creates SessionsRepositoryImpl for a Koin single from three scope dependencies: Firestore, the
 * languages repository and the chosen-language repository.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SessionsRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionsRepositoryDefinition extends Lambda implements Function2 {

	public static final SessionsRepositoryDefinition INSTANCE = new SessionsRepositoryDefinition();

	public SessionsRepositoryDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// Unlike the other repositories in this package, this one also needs LanguagesRepository.
		// Arguments are resolved by type without qualifiers, in constructor order: Firestore, then
		// languages, then chosen language. A missing binding for any of them fails the call.
		return new SessionsRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (LanguagesRepository) scope.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
	}
}
