package cz.alrenex.a4e.model.repository;

import jg.g_2;

/**
 * Id 0 goes to ChosenLanguageRepositoryImpl.accept; every other id, including negatives, goes to
 * ScheduleRepositoryImpl.acceptDays.
 */
public final class LanguageScheduleConsumer
    implements g_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public LanguageScheduleConsumer(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final void a(Object p) {
    switch (classId) {
      case 0:
        ChosenLanguageRepositoryImpl.accept(function, p);
        return ;
      default:
        ScheduleRepositoryImpl.acceptDays(function, p);
        return ;
    }
  }
}
