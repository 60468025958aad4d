package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.DefaultLogoutUseCase;

import d7.s8_2;

public final class LogoutUseCaseDefinition extends sh.k_2 implements rh.p {

    public static final LogoutUseCaseDefinition INSTANCE = new LogoutUseCaseDefinition();

    public LogoutUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$factory");
        s8_2.h(paramsHolder, "it");
        // The only dependency is UserRepository, and the params holder is not read beyond the call
        // above.
        return new DefaultLogoutUseCase((UserRepository) scope.a(sh.u_2.a(UserRepository.class), null, null));
    }
}
