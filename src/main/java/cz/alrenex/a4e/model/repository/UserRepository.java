/*
 * Declares the account flow: Google or Facebook login started from a Fragment, with its activity
 * result fed back through onLoginResult; login errors reported and observed; the current Firebase
 * user observed as an optional value; profile updates; log out; and account deletion, either
 * normally or without re-authentication.
 */
package cz.alrenex.a4e.model.repository;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Completable;

public interface UserRepository {

    void startGoogleLogin(androidx.fragment.app.Fragment activity);

    void startFacebookLogin(androidx.fragment.app.Fragment activity);

    void onLoginResult(int requestCode, int resultCode, Intent data, login.LoginProvider provider);

    void setLoginError(Throwable e);

    void logOut();

    Completable deleteUser();

    io.reactivex.Observable<Throwable> observeLoginErrors();

    io.reactivex.Observable<app.ui.OptionalValue<FirebaseUser>> observeCurrentUser();

    void createFirebaseUpdateRequest(String displayName, Uri photoUrl, FirebaseUser user);

    /**
     * Called right after the token from auth.signInWithCustomToken succeeds, with no further
     * re-authentication.
     */
    Completable deleteUserWithoutReAuthentificate();

}
