package app.di;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;
import cz.alrenex.a4e.model.usecase.Auth0LogoutUseCase;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds an Auth0LogoutUseCase around the Auth0UserRepository found in the scope, with a new use
 * case on every call.
 */
public final class Auth0LogoutUseCaseProvider extends k_2 implements p {

    public static final Auth0LogoutUseCaseProvider INSTANCE = new Auth0LogoutUseCaseProvider();

    public Auth0LogoutUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 factory = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(factory, "$this$factory");
        s8_2.h(it, "it");
        // The repository is looked up by its class alone, with no name, so whichever
        // Auth0UserRepository the scope holds is the one used.
        return new Auth0LogoutUseCase((Auth0UserRepository) factory.a(u_2.a(Auth0UserRepository.class), null, null));
    }
}
