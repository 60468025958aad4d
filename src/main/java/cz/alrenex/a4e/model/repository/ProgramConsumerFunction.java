/*
 * Wraps a Kotlin function as both an RxJava Consumer and an RxJava Function, with one classId
 * pairing a route for each. accept goes to InfoCategories, Collection, Program, Schedule or
 * Sessions repository helpers for ids 0 to 4. apply goes to Program, Groups, LanguageDependent or
 * Performers helpers for ids 0 to 3, and to ProgramRepositoryImpl again otherwise.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.functions.Consumer;

public final class ProgramConsumerFunction
    implements Consumer,
    io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public ProgramConsumerFunction(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public void accept(Object p) {
    // For example, id 2 reaches the sharing callback here but the language switch in apply.
    switch (classId) {
      case 0:
        InfoCategoriesRepositoryImpl.invokeConsumer(function, p);
        return ;
      case 1:
        CollectionRepositoryImpl.callInitNext(function, p);
        return ;
      case 2:
        ProgramRepositoryImpl.invokeSharingEnabledCallback(function, p);
        return ;
      case 3:
        ScheduleRepositoryImpl.acceptError(function, p);
        return ;
      // Ids 4 and above, and negative ids, report through the sessions helper.
      default:
        SessionsRepositoryImpl.acceptError(function, p);
        return ;
    }
  }

  @Override
  public Object apply(Object p) {
    // Each branch returns its helper's result unchanged; no cast happens here.
    switch (classId) {
      case 0:
        Object invokeProgramFullCallback;
        invokeProgramFullCallback = ProgramRepositoryImpl.invokeProgramFullCallback(function, p);
        return invokeProgramFullCallback;
      case 1:
        Object callObservePerformerGroups;
        callObservePerformerGroups = GroupsRepositoryImpl.callObservePerformerGroups(function, p);
        return callObservePerformerGroups;
      case 2:
        Object applyLanguageSwitch;
        applyLanguageSwitch = LanguageDependentRepositoryImpl.applyLanguageSwitch(function, p);
        return applyLanguageSwitch;
      case 3:
        Object applyCollection;
        applyCollection = PerformersRepositoryImpl.applyCollection(function, p);
        return applyCollection;
      // Both id 0 and the default reach ProgramRepositoryImpl, but through different helpers.
      default:
        Object invokeMyProgramFullCallback;
        invokeMyProgramFullCallback = ProgramRepositoryImpl.invokeMyProgramFullCallback(function, p);
        return invokeMyProgramFullCallback;
    }
  }
}
