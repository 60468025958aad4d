package app.di;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Returns a new MapMarkerWrapZoomConfig on every call, ignoring both arguments.
 */
public final class StaticStateProvider extends k_2 implements p {

    public static final StaticStateProvider INSTANCE = new StaticStateProvider();

    public StaticStateProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        return new MapMarkerWrapZoomConfig();
    }
}
