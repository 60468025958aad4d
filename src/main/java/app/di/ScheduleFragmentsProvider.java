package app.di;

import timeline.TimelineViewModel;

import d7.s8_2;
import rh.p;
import sh.k_2;

import java.util.ArrayList;

/**
 * Produces the list of schedule page fragments registered under the "schedule_fragments" name.
 */
public final class ScheduleFragmentsProvider extends k_2 implements p {

    public static final ScheduleFragmentsProvider INSTANCE = new ScheduleFragmentsProvider();

    public ScheduleFragmentsProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 factory = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(factory, "$this$factory");
        s8_2.h(it, "it");

        // One fragment per schedule page, in declaration order.
        TimelineViewModel.Page[] values = TimelineViewModel.Page.values();
        // The list is sized to the page count. For example, three pages give a list of three
        // fragments. Each call creates new fragments, so no list is shared between callers.
        ArrayList fragments = new ArrayList<>(values.length);
        for (TimelineViewModel.Page entry : values) {
            fragments.add((androidx.fragment.app.m_2) entry.fragmentFactory.b());
        }
        return fragments;
    }
}
