package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;
import cz.alrenex.a4e.model.usecase.DefaultDeleteUserUseCase;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered as kind 2, so each lookup creates a new DefaultDeleteUserUseCase over the resolved
 * UserRepository.
 */
public final class DeleteUserUseCaseDefinition extends Lambda implements rh.p {
    public static final DeleteUserUseCaseDefinition INSTANCE = new DeleteUserUseCaseDefinition();

    public DeleteUserUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$factory = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$factory, "$this$factory");
        s8_2.h(it, "it");
        return new DefaultDeleteUserUseCase((UserRepository) $this$factory.a(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
