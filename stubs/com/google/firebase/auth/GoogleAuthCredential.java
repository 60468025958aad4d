// Stand-in for firebase-auth, which is not served; written from the app's callers.
package com.google.firebase.auth;

/** A Google ID token (and/or access token) to sign in with. */
public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }

    @Override
    String token() {
        return idToken != null ? idToken : accessToken;
    }
}
