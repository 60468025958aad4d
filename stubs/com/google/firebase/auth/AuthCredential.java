// Stand-in for firebase-auth, which is not served; written from the app's callers.
package com.google.firebase.auth;

/** What a sign-in provider gave to prove who the user is. */
public abstract class AuthCredential {
    AuthCredential() {
    }

    public abstract String getProvider();

    /** The token that names the user. */
    abstract String token();
}
