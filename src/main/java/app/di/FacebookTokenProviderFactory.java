package app.di;

import cz.alrenex.a4e.model.api.FacebookTokenProvider;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Returns a new FacebookTokenProvider, which takes no dependencies.
 */
public final class FacebookTokenProviderFactory extends k_2 implements p {

    public static final FacebookTokenProviderFactory INSTANCE = new FacebookTokenProviderFactory();

    public FacebookTokenProviderFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        return new FacebookTokenProvider();
    }
}
