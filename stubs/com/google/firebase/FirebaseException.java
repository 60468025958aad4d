// Stand-in for com.google.firebase.FirebaseException (play-services-basement), which is not served; written from the app's callers.
package com.google.firebase;

/** Base class of the exceptions that the Firebase stand-ins report. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
