/*
 * Describes two Retrofit POST calls to the same authtoken endpoint. One sends an access token and
 * the other sends a uid, and each emits the response holding a Firebase auth token through an
 * RxJava Observable.
 */
package cz.alrenex.a4e.model.api;

import static cz.alrenex.a4e.model.api.FirebaseTokenApiDescription.Companion.$$INSTANCE;

import cz.alrenex.a4e.model.api.entity.CreateFirebaseAutTokenResponse;
import cz.alrenex.a4e.model.api.entity.CreateFirebaseAuthTokenFromUidRequest;
import cz.alrenex.a4e.model.api.entity.CreateFirebaseAuthTokenRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FirebaseTokenApiDescription {
    /**
     * Grant type values for the request bodies; the Companion repeats the same strings, so both
     * ways of reading them agree.
     */
    String GRANT_TYPE_TOKEN = "auth0_access_token";
    String GRANT_TYPE_UID = "uid";
    FirebaseTokenApiDescription.Companion Companion = $$INSTANCE;

    @POST("authtoken")
    Observable<CreateFirebaseAutTokenResponse> createFirebaseAuthToken(@Body CreateFirebaseAuthTokenRequest body);

    @POST("authtoken")
    Observable<CreateFirebaseAutTokenResponse> createFirebaseAuthTokenByUid(@Body CreateFirebaseAuthTokenFromUidRequest body);

   /**
    * Holds copies of the constants plus a single INSTANCE, reachable through the interface field
    * Companion.
    */
   public static final class Companion {
        public static final String GRANT_TYPE_TOKEN = "auth0_access_token";
        public static final String GRANT_TYPE_UID = "uid";
        public static final FirebaseTokenApiDescription.Companion $$INSTANCE = new FirebaseTokenApiDescription.Companion();

        private Companion() {
        }
    }
}
