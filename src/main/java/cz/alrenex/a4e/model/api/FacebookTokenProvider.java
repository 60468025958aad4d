/*
 * Returns the Facebook SDK's current access token, or null if none.
 */
package cz.alrenex.a4e.model.api;

import com.facebook.AccessToken;

public final class FacebookTokenProvider {
    public final AccessToken getToken() {
        return AccessToken.Companion.getCurrentAccessToken();
    }
}
