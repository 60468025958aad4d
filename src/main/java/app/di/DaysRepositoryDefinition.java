/*
 * Koin definition function that builds DaysRepositoryImpl from the scope's FirebaseFirestore and
 * ChosenLanguageRepository beans. It is checked with a single-definition receiver name, but
 * whether the result is shared depends on how it is registered.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.DaysRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DaysRepositoryDefinition extends Lambda implements Function2 {

    public static final DaysRepositoryDefinition INSTANCE = new DaysRepositoryDefinition();

    public DaysRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Both dependencies are resolved by type with no qualifier and passed in this order,
        // Firestore first and then the chosen language repository.
        return new DaysRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
