package cz.alrenex.a4e.model.repository;

import eg.b_2;

import v2.a_2;

/**
 * Each operation has two forms: one takes a string token, the other an a_2 token.
 */
public interface TokenUserRepository {

    b_2 deleteUser(String token);

    void signInUserOnFirebase(String token, String fullName, String photoUrl);

    b_2 deleteUser(a_2 auth0Token);

    void signInUserOnFirebase(a_2 auth0Token, String fullName, String photoUrl);
}
