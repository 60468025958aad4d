/*
 * Koin single definition that builds the plan repository. It resolves FirebaseFirestore and
 * ChosenLanguageRepository from the scope it is invoked on, with no qualifier and no parameters,
 * and passes them in that order to PlanRepositoryImpl. The definition parameters are checked
 * non-null but otherwise unused.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PlanRepositoryImpl;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Plan Repository
 */
public final class PlanRepositoryDefinition extends Lambda implements Function2 {
    public static final PlanRepositoryDefinition INSTANCE = new PlanRepositoryDefinition();

    public PlanRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        Scope scope = (Scope) obj;
        // Both dependencies must already be registered; if either is missing, scope.get fails and
        // no repository is created.
        return new PlanRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
