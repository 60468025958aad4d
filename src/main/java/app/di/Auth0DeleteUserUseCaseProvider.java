package app.di;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;
import cz.alrenex.a4e.model.usecase.Auth0DeleteUserUseCase;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds an Auth0DeleteUserUseCase on the same repository type that the logout use case uses, with
 * a new instance on every call.
 */
public final class Auth0DeleteUserUseCaseProvider extends k_2 implements p {

    public static final Auth0DeleteUserUseCaseProvider INSTANCE = new Auth0DeleteUserUseCaseProvider();

    public Auth0DeleteUserUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 factory = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(factory, "$this$factory");
        s8_2.h(it, "it");
        // The constructor takes only the Auth0UserRepository, looked up by class with no name.
        return new Auth0DeleteUserUseCase((Auth0UserRepository) factory.a(u_2.a(Auth0UserRepository.class), null, null));
    }
}
