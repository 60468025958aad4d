/*
 * Checked exception that carries the FacebookRequestError from a failed Facebook request, which
 * callers read back through getFacebookError; its message and cause stay unset.
 */
package cz.alrenex.a4e.model.exception;

import com.facebook.FacebookRequestError;

public final class FacebookApiException extends Exception {

    private final FacebookRequestError facebookError;

    public FacebookApiException(FacebookRequestError facebookError) {
        super();
        this.facebookError = facebookError;
    }

    public final FacebookRequestError getFacebookError() {
        return facebookError;
    }
}
