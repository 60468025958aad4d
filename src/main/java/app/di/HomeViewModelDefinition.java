/*
 * Creates a ProgramViewModel from four dependencies looked up in the Koin scope it receives, and
 * takes nothing from the call-time parameters.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import app.schedule.ProgramViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeViewModelDefinition extends Lambda<ProgramViewModel> implements Function2<Scope, DefinitionParameters, ProgramViewModel> {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    /**
     * Koin calls this with the resolving scope and the caller's parameters. The parameters must be
     * non-null even though they go unused.
     */
    @Override
    public ProgramViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$viewModel = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get resolves by class with no qualifier and no parameters, and the cast restores
        // the type the generic call loses. The arguments must stay in the ProgramViewModel
        // constructor's order: session data, schedule, program, venues.
        return new ProgramViewModel((SessionDataProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (ScheduleRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, null), (ProgramRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (VenuesRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null));
    }
}
