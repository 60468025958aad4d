package app.di;

import cz.alrenex.a4e.model.api.AuthCredentialProvider;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Builds an AuthCredentialProvider from the same scope-derived value that ContextHolder receives.
 */
public final class AuthCredentialProviderFactory extends k_2 implements p {

    public static final AuthCredentialProviderFactory INSTANCE = new AuthCredentialProviderFactory();

    public AuthCredentialProviderFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        return new AuthCredentialProvider(ci.x_2.c(single));
    }
}
