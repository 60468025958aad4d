// Stand-in for play-services-auth (Google Sign-In), which is not served; written from the app's callers.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No Google sign-in service is reached here. A sign-in result intent counts as a signed-in account
 * only when it carries an "idToken" string extra (as a test or a local sign-in screen may answer
 * the sign-in intent); that account is then the last signed-in one until signOut().
 */
public final class GoogleSignIn {
    private static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account signed in last, or null when there is none. */
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data != null ? data.getStringExtra("idToken") : null;
        if (idToken == null) {
            return Tasks.forException(new IllegalStateException("Google sign-in is not available"));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(idToken);
        synchronized (GoogleSignIn.class) {
            lastAccount = account;
        }
        return Tasks.forResult(account);
    }

    static synchronized void signedOut() {
        lastAccount = null;
    }
}
