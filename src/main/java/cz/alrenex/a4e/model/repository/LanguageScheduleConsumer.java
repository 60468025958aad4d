/*
 * An RxJava Consumer that passes its function and each value to ChosenLanguageRepositoryImpl when
 * classId is 0, and to ScheduleRepositoryImpl for any other id.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.functions.Consumer;

public final class LanguageScheduleConsumer
    implements Consumer {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public LanguageScheduleConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final void accept(Object p) {
    // Negative ids also take the schedule route.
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
