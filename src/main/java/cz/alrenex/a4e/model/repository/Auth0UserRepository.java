package cz.alrenex.a4e.model.repository;

import android.app.Activity;

import io.reactivex.Completable;

/**
 * Represents a repository that can work with the Auth0 login process and their resources.
 */
public interface Auth0UserRepository {

  /**
   * Observe errors from logging in.
   */
  io.reactivex.Observable<Throwable> observeLoginErrors();

  void signIn(Activity activity);

  void logout(Activity activity);

  /**
   * Unlike signIn and logout, deleting the user hands a result object back to the caller.
   */
  Completable deleteUser(Activity activity);
}
