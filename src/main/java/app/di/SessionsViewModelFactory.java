package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;

import app.schedule2.ScheduleViewModel;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Despite the class name, this builds app.schedule2.ScheduleViewModel.
 */
public final class SessionsViewModelFactory extends k_2 implements p {

    public static final SessionsViewModelFactory INSTANCE = new SessionsViewModelFactory();

    public SessionsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        // Four dependencies in constructor order: SessionDataProvider, ScheduleRepository,
        // SessionsRepository, ProgramRepository.
        return new ScheduleViewModel((SessionDataProvider) viewModel.a(u_2.a(SessionDataProvider.class), null, null), (ScheduleRepository) viewModel.a(u_2.a(ScheduleRepository.class), null, null), (SessionsRepository) viewModel.a(u_2.a(SessionsRepository.class), null, null), (ProgramRepository) viewModel.a(u_2.a(ProgramRepository.class), null, null));
    }
}
