// Stand-in for firebase-auth, which is not served; written from the app's callers.
package com.google.firebase.auth;

/** The outcome of a sign-in: the user now signed in. */
public interface AuthResult {
    FirebaseUser getUser();
}
