/*
 * Wraps a Kotlin function as both an RxJava Consumer and an RxJava Function, with one classId
 * serving both. accept goes to ProgramRepositoryImpl for 0 and to UserRepositoryImpl otherwise.
 * apply passes ids 0 to 5 to six repository helpers and invokes the function directly for every
 * other id. For example, id 0 reaches ProgramRepositoryImpl in accept but Auth0UserRepositoryImpl
 * in apply.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListMapperConsumer
    implements io.reactivex.functions.Function,
    Consumer {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public ListMapperConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public void accept(Object p) {
    // Only 0 is singled out here; ids 1 to 6 and beyond all reach the Google login helper, even
    // though apply gives those ids separate branches.
    switch (classId) {
      case 0:
        ProgramRepositoryImpl.invokeLikeSessionCallback(function, p);
        return ;
      default:
        UserRepositoryImpl.dispatchGoogleLoginSuccess(function, p);
        return ;
    }
  }

  @Override
  public Object apply(Object p) {
    // Ids 0 to 5 each return whatever their helper returns, without any cast.
    switch (classId) {
      case 0:
        Object applyDeleteUserMapper;
        applyDeleteUserMapper = Auth0UserRepositoryImpl.applyDeleteUserMapper(function, p);
        return applyDeleteUserMapper;
      case 1:
        Object invokeToList;
        invokeToList = InfoCategoriesRepositoryImpl.invokeToList(function, p);
        return invokeToList;
      case 2:
        Object mapPlanImages;
        mapPlanImages = PlanRepositoryImpl.mapPlanImages(function, p);
        return mapPlanImages;
      case 3:
        Object mapAccessTokenOfUid;
        mapAccessTokenOfUid = RemoteJwtTokenDataSource.mapAccessTokenOfUid(function, p);
        return mapAccessTokenOfUid;
      case 4:
        Object switchToSessionData;
        switchToSessionData = SessionDetailRepositoryImpl.invokeSessionDataSwitchMapper(function, p);
        return switchToSessionData;
      case 5:
        Object applyDeleteUser;
        applyDeleteUser = TokenUserRepositoryImpl.applyDeleteUser(function, p);
        return applyDeleteUser;
      case 6: {
        List applyMerge;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        // A null function is rejected before the call.
        Intrinsics.checkNotNullParameter(function, "$tmp0");

        // A null result passes through, and a result that is not a List throws ClassCastException.
        applyMerge = (List) function.invoke(p);

        return applyMerge;
      }
      // Ids 7 and above, and negatives, end here expecting an ObservableSource result; any other type throws
      // ClassCastException.
      default: {
        ObservableSource invoke;
        kotlin.jvm.functions.Function1 function;
        function = this.function;

        Intrinsics.checkNotNullParameter(function, "$tmp0");

        invoke = (ObservableSource) function.invoke(p);

        return invoke;
      }
    }
  }
}
