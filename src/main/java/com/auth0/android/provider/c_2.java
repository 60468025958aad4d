package com.auth0.android.provider;

import accounts.SdkException;

import authentication.AuthenticationFailure;

import callbacks.ResultCallback;

import checks.Checks;

import com.auth0.android.result.Credentials;

/**
 * Verification callback. The verified result is ignored: success forwards the credentials captured
 * at construction, and failure wraps the error.
 */
public final class c_2 implements ResultCallback {
    public final b_2 a;
    public final Credentials b;

    public c_2(b_2 flow, Credentials credentials) {
        this.a = flow;
        this.b = credentials;
    }

    @Override
    public final void onFailure(SdkException error) {
        Checks.checkParameter(error, "error");
        AuthenticationFailure failure = new AuthenticationFailure("Could not verify the ID token", error);
        // The original error is kept as the cause of the AuthenticationFailure.
        this.a.w.onFailure(failure);
    }

    @Override
    public final void onSuccess(Object result) {
        this.a.w.onSuccess(this.b);
    }
}
