package app.di;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;

import d7.s8_2;

import login.Auth0LoginStrategy;

public final class UserViewModelDefinition extends sh.k_2 implements rh.p {

    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition();

    public UserViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$viewModel");
        s8_2.h(paramsHolder, "it");
        // AppModuleDeclarations registers this factory for the LoginStrategy type, so that binding
        // builds an Auth0LoginStrategy.
        return new Auth0LoginStrategy((Auth0UserRepository) scope.a(sh.u_2.a(Auth0UserRepository.class), null, null));
    }
}
