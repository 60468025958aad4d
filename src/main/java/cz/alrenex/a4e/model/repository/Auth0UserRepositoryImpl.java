/*
 * Drives the Auth0 account lifecycle. signIn opens the hosted login page, and LogInCallback then
 * saves the returned credentials in the background and signs the user into Firebase with the
 * decoded ID token. logout and deleteUser both clear the stored credentials and open the Auth0
 * logout page. deleteUser first reads the stored credentials and asks tokenUserRepository to
 * delete that user, then cleans up locally whatever the outcome. All background credential writes
 * share one disposable slot, so each new save or clear disposes the one before it.
 */
package cz.alrenex.a4e.model.repository;

import android.app.Activity;
import android.net.Uri;

import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;


import com.auth0.android.Auth0;

import com.auth0.android.authentication.AuthenticationException;

import com.auth0.android.authentication.storage.SecureCredentialsManager;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;

import io.reactivex.schedulers.Schedulers;

/**
 * Implementation of {@link Auth0UserRepository}
 */
public final class Auth0UserRepositoryImpl implements Auth0UserRepository {

  //region FIELDS
  private final Auth0 auth0;
  private final Auth0Config auth0Config;
  private final TokenUserRepository tokenUserRepository;
  private final UserRepository userRepository;
  private final SecureCredentialsManager credentialsManager;

  /**
   * Holds the latest background save or clear of stored credentials. It is null until the first
   * write starts, and afterwards it is only replaced, never reset to null.
   */
  private Disposable updateCredentialsDisposable;
  //endregion

  //region CONSTRUCTION
  public Auth0UserRepositoryImpl(
      Auth0 auth0,
      Auth0Config auth0Config,
      TokenUserRepository tokenUserRepository,
      UserRepository userRepository,
      SecureCredentialsManager credentialsManager
  ) {
    // Every dependency is required; a null argument throws at once with its parameter name, before
    // any field is assigned.
    Intrinsics.checkNotNullParameter(auth0, "auth0");
    Intrinsics.checkNotNullParameter(auth0Config, "auth0Config");
    Intrinsics.checkNotNullParameter(tokenUserRepository, "tokenUserRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(credentialsManager, "credentialsManager");
    this.auth0 = auth0;
    this.auth0Config = auth0Config;
    this.tokenUserRepository = tokenUserRepository;
    this.userRepository = userRepository;
    this.credentialsManager = credentialsManager;
  }
  //endregion

  //region LISTENERS
  public final class LogInCallback implements com.auth0.android.callback.Callback<Credentials, AuthenticationException> {

    /**
     * A login failure is not thrown; it is handed to userRepository, the same source that
     * observeLoginErrors reads from.
     */
    @Override
    public void onFailure(AuthenticationException error) {
      Intrinsics.checkNotNullParameter(error, "error");
      userRepository.setLoginError(error);
    }

    @Override
    public void onSuccess(Credentials result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // Decodes the ID token into the claims that identify the user to the Firebase sign-in below.
      // A malformed token makes JWT.decode throw here, before anything is saved.
      final DecodedJWT userId = JWT.decode(result.getIdToken());
      // This only starts a task on the io scheduler, so the Firebase sign-in below does not wait
      // for the credentials to be written.
      saveCredentials(result);
      tokenUserRepository.signInUserOnFirebase(
          userId, result.getUser().getName(), result.getUser().getPictureURL()
      );
    }
  }

  public final class LogoutCallback implements com.auth0.android.callback.Callback<Void, AuthenticationException> {

    @Override
    public void onFailure(AuthenticationException error) {
      Intrinsics.checkNotNullParameter(error, "error");
      // A failed web logout is only logged, because the callers clear local credentials and user
      // state without waiting for this result.
      timber.log.Timber.e(error);
    }

    @Override
    public void onSuccess(Void payload) {
    }
  }
  //endregion

  //region METHODS
  @Override
  public io.reactivex.Observable<Throwable> observeLoginErrors() {
    return userRepository.observeLoginErrors();
  }

  @Override
  public void signIn(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    final Auth0 auth0 = this.auth0;
    com.auth0.android.callback.Callback callback = new LogInCallback();
    // The outcome arrives later in LogInCallback, so this method returns before the user has
    // finished logging in.
    WebAuthProvider.login(auth0)
        .withScheme(auth0Config.getScheme())
        .withScope(auth0Config.getScope())
        .start(activity, callback);
  }

  @Override
  public void logout(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // The web logout is only started here. Stored credentials and the userRepository session are
    // cleared straight after, whether or not the web logout later succeeds.
    logoutFromAuth0(activity);
    deleteCredentials();
    userRepository.logOut();
  }

  @Override
  public io.reactivex.Completable deleteUser(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Wraps the callback-based credentials lookup in a Single. Nothing runs until the returned
    // Completable is subscribed, and a failed lookup becomes an error that skips the server
    // delete.
    io.reactivex.Single<Credentials> credentialsSingle = io.reactivex.Single.create(emitter -> {
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      com.auth0.android.callback.Callback<Credentials, com.auth0.android.authentication.storage.CredentialsManagerException> callback = new com.auth0.android.callback.Callback<Credentials, com.auth0.android.authentication.storage.CredentialsManagerException>() {
        @Override
        public void onSuccess(Credentials credentials) {
          Intrinsics.checkNotNullParameter(credentials, "result");
          emitter.onSuccess(credentials);
        }

        @Override
        public void onFailure(com.auth0.android.authentication.storage.CredentialsManagerException error) {
          Intrinsics.checkNotNullParameter(error, "error");
          emitter.onError(error);
        }
      };
      // Credentials are usable when stored and either not expiring or refreshable; otherwise the
      // callback fails with "No Credentials were previously set."
      credentialsManager.getCredentials(callback);
    });
    io.reactivex.Completable deleteOnServer = credentialsSingle.flatMapCompletable(credentials -> {
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      // The ID token of the stored credentials identifies which user tokenUserRepository deletes.
      final DecodedJWT userId = JWT.decode(credentials.getIdToken());
      return tokenUserRepository.deleteUser(userId);
    });
    // doFinally runs after success, error or disposal. This means local credentials are cleared
    // and the Auth0 logout page is opened even when the server delete fails.
    return deleteOnServer.doFinally(() -> {
      deleteCredentials();
      logoutFromAuth0(activity);
    });
  }

  /**
   * Starts the web logout without waiting for it; its result only reaches LogoutCallback.
   */
  private void logoutFromAuth0(Activity activity) {
    final Auth0 auth0 = this.auth0;
    com.auth0.android.callback.Callback callback = new LogoutCallback();
    // The return address is derived like the sign-in redirect, so both follow the same
    // configured scheme.
    WebAuthProvider.logout(auth0)
        .withScheme(auth0Config.getScheme())
        .start(activity, callback);
  }

  private void saveCredentials(Credentials credentials) {
    // Disposing the previous task keeps one background write in the slot at a time. An earlier
    // save or clear that has not yet run is cancelled, so the latest request wins.
    if (updateCredentialsDisposable != null) {
      updateCredentialsDisposable.dispose();
    }
    updateCredentialsDisposable =
        io.reactivex.Single.fromCallable(() -> {
          // Runs on an io thread. Unit is returned only because a Single needs a value, and any
          // exception is logged rather than passed to the caller.
          credentialsManager.saveCredentials(credentials);
          return kotlin.Unit.INSTANCE;
        }).subscribeOn(Schedulers.io())
            .subscribe(
                unit -> {
                },
                throwable -> timber.log.Timber.e(throwable, "Failed to save credentials")
            );
  }

  private void deleteCredentials() {
    // Follows the same single-slot rule as saveCredentials: a clear that starts right after a
    // login cancels a save that has not yet run.
    if (updateCredentialsDisposable != null) {
      updateCredentialsDisposable.dispose();
    }
    updateCredentialsDisposable =
        io.reactivex.Single.fromCallable(() -> {
          credentialsManager.clearCredentials();
          return kotlin.Unit.INSTANCE;
        }).subscribeOn(Schedulers.io())
            .subscribe(
                unit -> {
                },
                throwable -> timber.log.Timber.e(throwable, "Failed to delete credentials")
            );
  }
  //endregion

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object acceptDeleteCredentials(kotlin.jvm.functions.Function1 function, Object value) {
        // Throws if function is null; otherwise it returns the lambda's result for value as is,
        // including null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object acceptSaveCredentials(kotlin.jvm.functions.Function1 function, Object value) {
        // Has the same contract as acceptDeleteCredentials: a null check on the lambda, then its
        // result is returned unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyDeleteUserMapper(kotlin.jvm.functions.Function1 function, Object value) {
        // Any exception from the lambda propagates to the caller unwrapped.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object consumeDeleteCredentials(kotlin.jvm.functions.Function1 function, Object value) {
        // The value is passed through without a null check, so the lambda itself must handle a
        // null value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
