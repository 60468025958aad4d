package cz.alrenex.a4e.model.repository;

import d7.s8_2;

import eg.s_2;

import java.util.List;

import jg.g_2;

/**
 * Serves both a and apply from one classId with separate numbering, so id 0 means
 * invokeLikeSessionCallback in a but applyDeleteUserMapper in apply.
 */
public final class ListMapperConsumer
    implements jg.o_2,
    g_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public ListMapperConsumer(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public void a(Object p) {
    switch (classId) {
      case 0:
        ProgramRepositoryImpl.invokeLikeSessionCallback(function, p);
        return ;
      // In a, every id except 0 runs dispatchGoogleLoginSuccess, including ids that select
      // specific mappers in apply.
      default:
        UserRepositoryImpl.dispatchGoogleLoginSuccess(function, p);
        return ;
    }
  }

  @Override
  public Object apply(Object p) {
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
        switchToSessionData = SessionDetailRepositoryImpl.switchToSessionData(function, p);
        return switchToSessionData;
      case 5:
        Object applyDeleteUser;
        applyDeleteUser = TokenUserRepositoryImpl.applyDeleteUser(function, p);
        return applyDeleteUser;
      case 6: {
        List applyMerge;
        rh.l_2 function;
        function = this.function;

        s8_2.h(function, "$tmp0");

        // The cast requires a List result; a null result is returned unchanged.
        applyMerge = (List) function.invoke(p);

        return applyMerge;
      }
      // Ids 7 and above, and negatives, end here expecting an s_2 result; any other type throws
      // ClassCastException.
      default: {
        s_2 invoke;
        rh.l_2 function;
        function = this.function;

        s8_2.h(function, "$tmp0");

        invoke = (s_2) function.invoke(p);

        return invoke;
      }
    }
  }
}
