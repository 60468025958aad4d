package app.di;

import cz.alrenex.a4e.model.usecase.BaseGetDeleteAccountTypeUseCase;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;

public final class GetDeleteAccountTypeUseCaseDefinition extends Lambda implements rh.p {
    public static final GetDeleteAccountTypeUseCaseDefinition INSTANCE = new GetDeleteAccountTypeUseCaseDefinition();

    public GetDeleteAccountTypeUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$factory = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$factory, "$this$factory");
        s8_2.h(it, "it");
        // Needs nothing from the scope. As kind 2, every lookup gets a new
        // BaseGetDeleteAccountTypeUseCase.
        return new BaseGetDeleteAccountTypeUseCase();
    }
}
