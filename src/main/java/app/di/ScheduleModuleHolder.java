/*
 * Holds the schedule Koin module, created once on class initialization.
 */
package app.di;

import org.koin.core.module.Module;

public final class ScheduleModuleHolder {
    public static final Module scheduleModule = org.koin.dsl.ModuleKt.module(false, false, ScheduleModule.INSTANCE);
}
