package cz.alrenex.a4e.model.repository;

import io.reactivex.Completable;

import com.auth0.jwt.interfaces.DecodedJWT;

/**
 * Each operation has two forms: one takes a string token, the other an DecodedJWT token.
 */
public interface TokenUserRepository {

    Completable deleteUser(String token);

    void signInUserOnFirebase(String token, String fullName, String photoUrl);

    Completable deleteUser(DecodedJWT auth0Token);

    void signInUserOnFirebase(DecodedJWT auth0Token, String fullName, String photoUrl);
}
