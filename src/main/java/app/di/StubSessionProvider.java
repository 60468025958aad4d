package app.di;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Despite the class name, this returns a new MapMarkersGroupingDistance on every call.
 */
public final class StubSessionProvider extends k_2 implements p {

    public static final StubSessionProvider INSTANCE = new StubSessionProvider();

    public StubSessionProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        return new MapMarkersGroupingDistance();
    }
}
