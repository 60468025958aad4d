package app.di;

import mode.AppMode;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Always returns AppMode.NORMAL, the same enum constant on every call.
 */
public final class NormalModeProvider extends k_2 implements p {

    public static final NormalModeProvider INSTANCE = new NormalModeProvider();

    public NormalModeProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        return AppMode.NORMAL;
    }
}
