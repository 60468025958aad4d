package app.di;

/**
 * Holds the schedule module, which is built once when this class is initialised.
 */
public final class ScheduleModuleHolder {
    public static final sj.a_2 scheduleModule = a2.a_2.B(ScheduleModule.INSTANCE);
}
