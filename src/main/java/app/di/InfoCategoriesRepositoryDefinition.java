package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.InfoCategoriesRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class InfoCategoriesRepositoryDefinition extends Lambda implements Function2 {

	public static final InfoCategoriesRepositoryDefinition INSTANCE = new InfoCategoriesRepositoryDefinition();

	public InfoCategoriesRepositoryDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// Each call builds a new InfoCategoriesRepositoryImpl from the scope's FirebaseFirestore
		// and ChosenLanguageRepository, in that constructor order. The second argument is not
		// read.
		return new InfoCategoriesRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
	}
}
