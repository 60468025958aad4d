package app.di;

import checks.NullGuards;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PlanRepositoryImpl;

import functions.BinaryFunction;

import params.DefinitionArgs;

import runtime.ClassRefs;
import runtime.FunctionLambda;

import scope.DependencyScope;

/**
 * Plan Repository
 */
public final class PlanRepositoryDefinition extends FunctionLambda implements BinaryFunction {
    public static final PlanRepositoryDefinition INSTANCE = new PlanRepositoryDefinition();

    public PlanRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the checks, so an argument of the wrong type fails with
        // ClassCastException, not the parameter message.
        NullGuards.checkParameter((DependencyScope) obj, "$this$single");
        NullGuards.checkParameter((DefinitionArgs) obj2, "it");
        DependencyScope scope = (DependencyScope) obj;
        // Both dependencies are looked up by class alone, with no qualifier and no parameters. The
        // definition args are null-checked but never read.
        return new PlanRepositoryImpl((FirebaseFirestore) scope.get(ClassRefs.classOf(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(ClassRefs.classOf(ChosenLanguageRepository.class), null, null));
    }
}
