/*
 * An RxJava Function that passes its function and each value to
 * SessionDetailRepositoryImpl.SessionDataStreams for classId 0, InfoCategoriesRepositoryImpl for
 * 1, ProgramRepositoryImpl for 2 and RemoteJwtTokenDataSource for any other id.
 */
package cz.alrenex.a4e.model.repository;

public final class SessionObservableMapper
    implements io.reactivex.functions.Function {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public SessionObservableMapper(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final Object apply(Object p) {
    // Each branch returns its helper's result without any cast.
    switch (classId) {
      case 0:
        Object mapFirstSessionData;
        mapFirstSessionData = SessionDetailRepositoryImpl.SessionDataStreams.invokeFirstMapper(function, p);
        return mapFirstSessionData;
      case 1:
        Object invokeToObservable;
        invokeToObservable = InfoCategoriesRepositoryImpl.invokeToObservable(function, p);
        return invokeToObservable;
      case 2:
        Object invokeShareLinkCallback;
        invokeShareLinkCallback = ProgramRepositoryImpl.invokeShareLinkCallback(function, p);
        return invokeShareLinkCallback;
      // Ids above 2 and all negative ids reach the token helper.
      default:
        Object mapAccessTokenOfAuth0;
        mapAccessTokenOfAuth0 = RemoteJwtTokenDataSource.mapAccessTokenOfAuth0(function, p);
        return mapAccessTokenOfAuth0;
    }
  }
}
