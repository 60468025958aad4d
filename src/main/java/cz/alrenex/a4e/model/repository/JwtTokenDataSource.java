/*
 * Supplies a JWT token string as an Observable, looked up by user id or from a decoded JWT.
 */
package cz.alrenex.a4e.model.repository;

import com.auth0.jwt.interfaces.DecodedJWT;

public interface JwtTokenDataSource {
    io.reactivex.Observable<String> getJwtToken(String userId);

    io.reactivex.Observable<String> getJwtToken(DecodedJWT user);
}
