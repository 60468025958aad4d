package app.di;

import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import venues.visibility.ConditionalVisibilityProvider;

public final class VenuesViewModelDefinition extends Lambda implements rh.p {
    public static final VenuesViewModelDefinition INSTANCE = new VenuesViewModelDefinition();

    public VenuesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // Resolves VenuesRepository and PlanRepository, both kind 1, so every provider built here
        // shares the same two repositories.
        return new ConditionalVisibilityProvider((VenuesRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (PlanRepository) $this$viewModel.a(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null));
    }
}
