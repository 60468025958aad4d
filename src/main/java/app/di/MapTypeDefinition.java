package app.di;

import d7.s8_2;

public final class MapTypeDefinition extends sh.k_2 implements rh.p {

    public static final MapTypeDefinition INSTANCE = new MapTypeDefinition();

    public MapTypeDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$single");
        s8_2.h(paramsHolder, "it");
        // Always returns the SATELLITE constant. The scope and params are not otherwise used.
        return gd.a_2.SATELLITE;
    }
}
