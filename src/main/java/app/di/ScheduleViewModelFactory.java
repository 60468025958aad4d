package app.di;

import timeline.TimelineViewModel;

import cz.alrenex.a4e.model.repository.ScheduleRepository;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds the TimelineViewModel on top of the ScheduleRepository held in the scope.
 */
public final class ScheduleViewModelFactory extends k_2 implements p {

    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    public ScheduleViewModelFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "it");
        return new TimelineViewModel((ScheduleRepository) viewModel.a(u_2.a(ScheduleRepository.class), null, null));
    }
}
