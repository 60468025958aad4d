/*
 * Koin definition function that supplies the FirebaseCrashlytics instance. It checks that the
 * scope and parameters are not null but builds nothing from them; the object comes from
 * FirebaseCrashlytics.getInstance.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsDefinition extends Lambda implements Function2 {

    public static final CrashlyticsDefinition INSTANCE = new CrashlyticsDefinition();

    public CrashlyticsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // getInstance returns the Crashlytics object for the default Firebase app, so Firebase
        // must be initialised before this bean is resolved.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A null result throws NullPointerException with this message, so a missing component
        // fails at resolution rather than at a later call.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        return crashlytics;
    }
}
