/*
 * An RxJava Function that picks one of five helpers by classId and passes them its function and
 * the value: ProgramRepositoryImpl for 0 and 3, GroupsRepositoryImpl for 1, PlanRepositoryImpl for
 * 2, and SessionDetailRepositoryImpl for any other id.
 */
package cz.alrenex.a4e.model.repository;

public final class ProgramMappingFunction
    implements io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public ProgramMappingFunction(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    // Ids 0 and 3 both reach ProgramRepositoryImpl, but through separate helpers.
    switch (classId) {
      case 0:
        Object invokeProgramOptionalCallback;
        invokeProgramOptionalCallback = ProgramRepositoryImpl.invokeProgramOptionalCallback(function, p);
        return invokeProgramOptionalCallback;
      case 1:
        Object callDependentCollectionObservable;
        callDependentCollectionObservable = GroupsRepositoryImpl.callDependentCollectionObservable(function, p);
        return callDependentCollectionObservable;
      case 2:
        Object mapMapOverlays;
        mapMapOverlays = PlanRepositoryImpl.mapMapOverlays(function, p);
        return mapMapOverlays;
      case 3:
        Object invokeMyProgramCallback;
        invokeMyProgramCallback = ProgramRepositoryImpl.invokeMyProgramCallback(function, p);
        return invokeMyProgramCallback;
      // Negative ids and ids above 3 reach the session pair helper.
      default:
        Object mapSessionPair;
        mapSessionPair = SessionDetailRepositoryImpl.invokeSessionPairMapper(function, p);
        return mapSessionPair;
    }
  }
}
