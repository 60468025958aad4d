package app.di;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepositoryImpl;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds ScheduleRepositoryImpl, whose only dependency is the DaysRepository held in the scope.
 */
public final class ScheduleRepositoryProvider extends k_2 implements p {

    public static final ScheduleRepositoryProvider INSTANCE = new ScheduleRepositoryProvider();

    public ScheduleRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        return new ScheduleRepositoryImpl((DaysRepository) single.a(u_2.a(DaysRepository.class), null, null));
    }
}
