/*
 * Callback that completes a flow once an earlier step finishes. On success it hands the
 * credentials captured at construction to a.w. On failure it wraps the error in an
 * AuthenticationException saying the ID token could not be verified, and passes that to a.w.
 */
package com.auth0.android.provider;

import com.auth0.android.Auth0Exception;

import com.auth0.android.authentication.AuthenticationException;

import com.auth0.android.callback.Callback;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class c_2 implements Callback {
    public final b_2 a;
    public final Credentials b;

    public c_2(b_2 flow, Credentials credentials) {
        this.a = flow;
        this.b = credentials;
    }

    @Override
    public final void onFailure(Auth0Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AuthenticationException failure = new AuthenticationException("Could not verify the ID token", error);
        // The original error is kept as the cause of the AuthenticationException.
        this.a.w.onFailure(failure);
    }

    @Override
    public final void onSuccess(Object result) {
        // The success result itself is ignored; only the stored credentials are delivered.
        this.a.w.onSuccess(this.b);
    }
}
