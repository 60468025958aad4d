package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;

import d7.s8_2;

import eg.b_2;

/**
 * Deletes the account through the Auth0 repository. Unlike the default variant, it passes the
 * activity along.
 */
public final class Auth0DeleteUserUseCase implements DeleteUserUseCase {
    private final Auth0UserRepository auth0UserRepository;

    public Auth0DeleteUserUseCase(Auth0UserRepository auth0UserRepository) {
        s8_2.h(auth0UserRepository, "auth0UserRepository");
        this.auth0UserRepository = auth0UserRepository;
    }

    @Override // cz.alrenex.a4e.model.usecase.DeleteUserUseCase
    public b_2 invoke(Activity activity) {
        s8_2.h(activity, "activity");
        return this.auth0UserRepository.deleteUser(activity);
    }
}
