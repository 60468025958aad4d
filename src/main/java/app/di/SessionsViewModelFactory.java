/*
 * Builds the app.schedule2 ScheduleViewModel from four scope lookups: SessionDataProvider,
 * ScheduleRepository, SessionsRepository and ProgramRepository.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;

import app.schedule2.ScheduleViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionsViewModelFactory extends Lambda implements Function2 {

    public static final SessionsViewModelFactory INSTANCE = new SessionsViewModelFactory();

    public SessionsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups follow the constructor's parameter order and run left to right, and any type
        // lacking an unqualified definition throws before the view model exists. This
        // ScheduleViewModel is the class imported from app.schedule2, distinct from the
        // TimelineViewModel that ScheduleViewModelFactory builds.
        return new ScheduleViewModel((SessionDataProvider) viewModel.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (ScheduleRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, null), (SessionsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (ProgramRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null));
    }
}
