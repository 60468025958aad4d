package app.di;

import app.myprogram.DaySchedulerViewModel;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds a DaySchedulerViewModel from three repositories and a value derived from the scope.
 */
public final class DayViewModelFactory extends k_2 implements p {

    public static final DayViewModelFactory INSTANCE = new DayViewModelFactory();

    public DayViewModelFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // The fourth argument comes from the same scope helper that ContextHolder and
        // AuthCredentialProvider use.
        return new DaySchedulerViewModel((DaysRepository) viewModel.a(u_2.a(DaysRepository.class), null, null), (UserRepository) viewModel.a(u_2.a(UserRepository.class), null, null), (ProgramRepository) viewModel.a(u_2.a(ProgramRepository.class), null, null), ci.x_2.c(viewModel));
    }
}
