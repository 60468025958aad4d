package app.di;

import context.ContextHolder;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Wraps a value derived from the scope in a ContextHolder.
 */
public final class ContextHolderProvider extends k_2 implements p {

    public static final ContextHolderProvider INSTANCE = new ContextHolderProvider();

    public ContextHolderProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        // AuthCredentialProvider is built from the same scope-derived value.
        return new ContextHolder(ci.x_2.c(single));
    }
}
