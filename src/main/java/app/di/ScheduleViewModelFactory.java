/*
 * Creates a TimelineViewModel from the ScheduleRepository in the calling Koin scope and returns a
 * new view model on every call.
 */
package app.di;

import timeline.TimelineViewModel;

import cz.alrenex.a4e.model.repository.ScheduleRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScheduleViewModelFactory extends Lambda implements Function2 {

    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    public ScheduleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is requested by type alone, so it resolves to the single unqualified
        // ScheduleRepository definition, or throws if there is none.
        return new TimelineViewModel((ScheduleRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, null));
    }
}
