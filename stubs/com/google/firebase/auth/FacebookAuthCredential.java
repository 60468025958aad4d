// Stand-in for firebase-auth, which is not served; written from the app's callers.
package com.google.firebase.auth;

/** A Facebook access token to sign in with. */
public class FacebookAuthCredential extends AuthCredential {
    private final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return FacebookAuthProvider.PROVIDER_ID;
    }

    @Override
    String token() {
        return accessToken;
    }
}
