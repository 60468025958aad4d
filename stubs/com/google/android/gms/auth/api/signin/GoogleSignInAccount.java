// Stand-in for play-services-auth (Google Sign-In), which is not served; written from the app's callers.
package com.google.android.gms.auth.api.signin;

/** A Google account signed in on this device. */
public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /** The ID token that proves the account to a backend, or null when none was requested. */
    public String getIdToken() {
        return idToken;
    }
}
