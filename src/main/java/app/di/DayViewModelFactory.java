/*
 * Assembles a DaySchedulerViewModel from the DaysRepository, UserRepository and ProgramRepository
 * in the calling Koin scope, plus the scope's Android context.
 */
package app.di;

import app.myprogram.DaySchedulerViewModel;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DayViewModelFactory extends Lambda implements Function2 {

    public static final DayViewModelFactory INSTANCE = new DayViewModelFactory();

    public DayViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the DaySchedulerViewModel constructor: days, user, program,
        // then context. The three repositories are fetched without qualifiers before
        // androidContext is read. A failure in any lookup aborts construction, so a new view model
        // appears only when every dependency resolves.
        return new DaySchedulerViewModel((DaysRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), (UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ProgramRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(viewModel));
    }
}
