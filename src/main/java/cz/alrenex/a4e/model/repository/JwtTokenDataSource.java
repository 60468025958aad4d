package cz.alrenex.a4e.model.repository;

import v2.a_2;

/**
 * Provides a JWT token for a user, looked up either by id or by user object.
 */
public interface JwtTokenDataSource {
    eg.n_2<String> getJwtToken(String userId);

    eg.n_2<String> getJwtToken(a_2 user);
}
