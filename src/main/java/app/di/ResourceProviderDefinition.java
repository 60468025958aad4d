package app.di;

import android.content.Context;

import d7.s8_2;

public final class ResourceProviderDefinition extends sh.k_2 implements rh.p {

    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$single");
        s8_2.h(paramsHolder, "it");
        Context context = ci.x_2.c(scope);
        // read but not used
        int loadedConstant = j7.c_2.a;
        // The result is built from the context alone. Nothing else read from the scope or params
        // reaches it.
        return new e7.g_2(context);
    }
}
