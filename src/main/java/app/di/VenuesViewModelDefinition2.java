package app.di;

import app.venues.VenuesViewModel;

import checks.NullGuards;

import cz.alrenex.a4e.model.repository.VenuesRepository;

import functions.BinaryFunction;

import params.DefinitionArgs;

import runtime.ClassRefs;
import runtime.FunctionLambda;

import scope.DependencyScope;

/**
 * Venues viewModel
 */
public final class VenuesViewModelDefinition2 extends FunctionLambda implements BinaryFunction {
    public static final VenuesViewModelDefinition2 INSTANCE = new VenuesViewModelDefinition2();

    public VenuesViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NullGuards.checkParameter((DependencyScope) obj, "$this$viewModel");
        NullGuards.checkParameter((DefinitionArgs) obj2, "it");
        // Each call builds a new view model. Only the repository comes from the scope, looked up
        // by class with no qualifier or parameters.
        return new VenuesViewModel((VenuesRepository) ((DependencyScope) obj).get(ClassRefs.classOf(VenuesRepository.class), null, null));
    }
}
