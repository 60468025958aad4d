/*
 * Plain holder of the four data sources the schedule screen needs, fetched by the fragment through
 * Koin. onResume combines sessionsRepository and scheduleRepository. SessionsForDayFilter turns
 * the filtered sessions into session data with sessionDataProvider and programRepository, and
 * LikeSessionHandler toggles likes through programRepository.
 */
package app.schedule2;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the schedule screen, holding the repositories used for its sessions list.
 */
public final class ScheduleViewModel extends ViewModel {
  public final SessionDataProvider sessionDataProvider;
  public final ScheduleRepository scheduleRepository;
  public final SessionsRepository sessionsRepository;
  public final ProgramRepository programRepository;

  public ScheduleViewModel(
          SessionDataProvider sessionDataProvider,
          ScheduleRepository scheduleRepository,
          SessionsRepository sessionsRepository,
          ProgramRepository programRepository) {
    super();
    // Each dependency is checked for null before any is stored, so a missing one fails
    // construction.
    Intrinsics.checkParameterIsNotNull(sessionDataProvider, "sessionDataProvider");
    Intrinsics.checkParameterIsNotNull(scheduleRepository, "scheduleRepository");
    Intrinsics.checkParameterIsNotNull(sessionsRepository, "sessionsRepository");
    Intrinsics.checkParameterIsNotNull(programRepository, "programRepository");
    this.sessionDataProvider = sessionDataProvider;
    this.scheduleRepository = scheduleRepository;
    this.sessionsRepository = sessionsRepository;
    this.programRepository = programRepository;
  }


}
