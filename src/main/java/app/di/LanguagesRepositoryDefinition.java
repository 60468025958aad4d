/*
 * Builds the languages repository over the Firestore instance bound in the scope. Nothing from the
 * call-time parameters is used.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.LanguagesRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LanguagesRepositoryDefinition extends Lambda implements Function2 {

	public static final LanguagesRepositoryDefinition INSTANCE = new LanguagesRepositoryDefinition();

	public LanguagesRepositoryDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The Firestore lookup passes only the class, with null qualifier and null parameters, so
		// it resolves the scope's unnamed Firestore binding. Without one, no repository is built.
		return new LanguagesRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null));
	}
}
