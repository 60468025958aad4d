package cz.alrenex.a4e.model.repository;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

import eg.b_2;

/**
 * Login, logout and deletion of the Firebase user; login errors are published through
 * observeLoginErrors.
 */
public interface UserRepository {

    void startGoogleLogin(androidx.fragment.app.m_2 activity);

    void startFacebookLogin(androidx.fragment.app.m_2 activity);

    void onLoginResult(int requestCode, int resultCode, Intent data, je.f_2 provider);

    void setLoginError(Throwable e);

    void logOut();

    b_2 deleteUser();

    eg.n_2<Throwable> observeLoginErrors();

    eg.n_2<gf.v_2<FirebaseUser>> observeCurrentUser();

    void createFirebaseUpdateRequest(String displayName, Uri photoUrl, FirebaseUser user);

    /**
     * Called right after the token from auth.e succeeds, with no further re-authentication.
     */
    b_2 deleteUserWithoutReAuthentificate();

}
