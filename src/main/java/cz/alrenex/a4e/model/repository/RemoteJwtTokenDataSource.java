/*
 * Exchanges a credential for an access token through the token API. One overload sends a user id
 * and the other sends an Auth0 token, each tagged with its own credential type string. Both run
 * the request on the IO scheduler, deliver on the Android main thread and then reduce the response
 * to its access token string.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.api.FirebaseTokenApiDescription;
import cz.alrenex.a4e.model.api.entity.CreateFirebaseAuthTokenFromUidRequest;
import cz.alrenex.a4e.model.api.entity.CreateFirebaseAuthTokenRequest;
import cz.alrenex.a4e.model.api.entity.CreateFirebaseAutTokenResponse;

import com.auth0.jwt.interfaces.DecodedJWT;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public final class RemoteJwtTokenDataSource implements JwtTokenDataSource {

    private final FirebaseTokenApiDescription jwtTokenApi;

    public RemoteJwtTokenDataSource(FirebaseTokenApiDescription jwtTokenApi) {
        this.jwtTokenApi = jwtTokenApi;
    }

    @Override
    public Observable<String> getJwtToken(String id) {
        // The "uid" tag tells the API that the value is a user id rather than an Auth0 token.
        Observable<CreateFirebaseAutTokenResponse> response = this.jwtTokenApi.createFirebaseAuthTokenByUid(new CreateFirebaseAuthTokenFromUidRequest(id, "uid")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // observeOn comes before map, so the token is pulled from the response on the main thread.
        Observable<String> map = response.map(it -> it.getAccessToken());
        return map;
    }

    @Override
    public Observable<String> getJwtToken(DecodedJWT auth0Token) {
        // getToken() sends the encoded token string as received, not the decoded claims.
        Observable<CreateFirebaseAutTokenResponse> response = this.jwtTokenApi.createFirebaseAuthToken(new CreateFirebaseAuthTokenRequest(auth0Token.getToken(), "auth0_access_token")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable<String> map = response.map(it -> it.getAccessToken());
        return map;
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object mapAccessTokenOfAuth0(kotlin.jvm.functions.Function1 function, Object value) {
        // If function is null, this fails before the lambda is invoked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object mapAccessTokenOfUid(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
