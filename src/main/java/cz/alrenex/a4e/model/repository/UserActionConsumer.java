package cz.alrenex.a4e.model.repository;

import jg.g_2;

/**
 * Single-method dispatcher; ids 0 to 2 are explicit and any other value, not only 3, runs
 * dispatchFacebookLoginResult.
 */
public final class UserActionConsumer
    implements g_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public UserActionConsumer(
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
        Auth0UserRepositoryImpl.acceptSaveCredentials(function, p);
        return ;
      case 1:
        TokenUserRepositoryImpl.acceptJwtToken(function, p);
        return ;
      case 2:
        UserRepositoryImpl.dispatchFacebookUserFetch(function, p);
        return ;
      default:
        UserRepositoryImpl.dispatchFacebookLoginResult(function, p);
        return ;
    }
  }
}
