/*
 * An RxJava Consumer that passes its function and each value to Auth0UserRepositoryImpl for
 * classId 0, TokenUserRepositoryImpl for 1, and one of two UserRepositoryImpl helpers for 2 or for
 * any other id.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.functions.Consumer;

public final class UserActionConsumer
    implements Consumer {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public UserActionConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final void accept(Object p) {
    // Negative ids and ids above 2 reach the login result helper.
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
