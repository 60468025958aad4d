/*
 * View model that only holds the session, schedule, program and venue sources given to its
 * constructor. All behaviour is left to the code that reads these fields.
 */
package app.schedule;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

public final class ProgramViewModel extends BaseViewModel {
    public final SessionDataProvider sessionDataProvider;
    public final ScheduleRepository scheduleRepository;
    public final ProgramRepository programRepository;
    public final VenuesRepository venuesRepository;

    public ProgramViewModel(SessionDataProvider sessionDataProvider, ScheduleRepository scheduleRepository, ProgramRepository programRepository, VenuesRepository venuesRepository) {
        // Each check throws at construction and names the parameter if a caller passes null, so
        // the final fields are never null afterwards.
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(venuesRepository, "venuesRepository");
        this.sessionDataProvider = sessionDataProvider;
        this.scheduleRepository = scheduleRepository;
        this.programRepository = programRepository;
        this.venuesRepository = venuesRepository;
    }
}
