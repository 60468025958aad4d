/*
 * Koin definition function that builds a ConditionalVisibilityProvider from the VenuesRepository
 * and PlanRepository in the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import venues.visibility.ConditionalVisibilityProvider;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class VenuesViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless instance; every invoke builds a new provider.
     */
    public static final VenuesViewModelDefinition INSTANCE = new VenuesViewModelDefinition();

    public VenuesViewModelDefinition() {
        super(2);
    }

    /**
     * The two lookups run left to right, VenuesRepository first. If either binding is missing, the
     * call throws and no provider is made, and the parameters object is only null-checked.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves VenuesRepository and PlanRepository, both Kind.Single, so every provider built
        // here shares the same two repositories.
        return new ConditionalVisibilityProvider((VenuesRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (PlanRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null));
    }
}
