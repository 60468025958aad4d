package app.di;

import d7.s8_2;
import rh.l_2;
import sh.k_2;
import sh.u_2;

import java.util.List;

/**
 * Declares the named list of schedule fragments.
 */
public final class ScheduleModule extends k_2 implements l_2 {

    public static final ScheduleModule INSTANCE = new ScheduleModule();

    public ScheduleModule() {
        super(1);
    }

    // Registers the schedule fragment list as a named factory definition.
    @Override
    public final Object invoke(Object moduleArg) {
        sj.a_2 module = (sj.a_2) moduleArg;
        s8_2.h(module, "$this$module");
        // Consumers must ask for List with exactly this name. The name is what tells this entry
        // apart from any other List entry.
        uj.b_2 qualifier = new uj.b_2("schedule_fragments");
        ScheduleFragmentsProvider scheduleFragmentsProvider = ScheduleFragmentsProvider.INSTANCE;
        oj.c_2 options = module.a(false, false);
        uj.b_2 scopeQualifier = module.a;
        // Keyed by the raw List class, so the element type is not checked when the entry is
        // resolved.
        oj.a_2 definition = new oj.a_2<>(scopeQualifier, u_2.a(List.class), qualifier, scheduleFragmentsProvider, 2, options);
        ci.x_2.b(module.d, definition);
        return eh.o_2.a;
    }
}
