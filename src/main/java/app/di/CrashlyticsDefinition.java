package app.di;

import d7.s8_2;

import java.util.Objects;

public final class CrashlyticsDefinition extends sh.k_2 implements rh.p {

    public static final CrashlyticsDefinition INSTANCE = new CrashlyticsDefinition();

    public CrashlyticsDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$factory");
        s8_2.h(paramsHolder, "it");
        s9.g_2 crashlytics = j9.e_2.d().b(s9.g_2.class);
        // Throws with this message instead of returning null, so this factory never yields a null
        // instance.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        return crashlytics;
    }
}
