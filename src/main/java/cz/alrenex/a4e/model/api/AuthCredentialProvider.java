/*
 * Builds a Firebase AuthCredential from whichever sign-in the device currently holds.
 * provideCurrentAuthCredential prefers the ID token of the last Google account and falls back to
 * the current Facebook access token. Either token is then handed to one of the two provider
 * methods, which wrap it through Firebase's provider classes.
 */
package cz.alrenex.a4e.model.api;

import android.content.Context;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.GoogleAuthProvider;

public final class AuthCredentialProvider {
    private final Context context;

    public final AuthCredential provideCurrentAuthCredential() {
        GoogleSignInAccount acct;
        acct = GoogleSignIn.getLastSignedInAccount(context);
        String idToken = null;
        if (acct != null) {
            idToken = acct.getIdToken();
        }
        // An account without an ID token counts as no account, so Facebook is tried next.
        if (idToken == null) {
            AccessToken accessToken = AccessToken.Companion.getCurrentAccessToken();
            if ((accessToken != null ? accessToken.getToken() : null) != null) {
                String token = accessToken.getToken();
                //create firebase credential from facebook access token
                return provideFacebookAuthCredential(token);
            }
            // Null when neither source has a token; callers must handle that.
            return null;
        } else {
            //create firebase credential from google account
            return provideGoogleAuthCredential(idToken);
        }
    }

    public AuthCredentialProvider(Context context) {
        super();
        this.context = context;
    }

    public final AuthCredential provideFacebookAuthCredential(String accessToken) {
        return FacebookAuthProvider.getCredential(accessToken);
    }

    public final AuthCredential provideGoogleAuthCredential(String token) {
        // Only the ID token is passed; the access token argument stays null.
        return GoogleAuthProvider.getCredential(token, (String) null);
    }
}
