/*
 * Koin definition function that hands out the FirebaseAuth instance for the default Firebase app.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FirebaseAuthDefinition extends Lambda implements Function2 {
    public static final FirebaseAuthDefinition INSTANCE = new FirebaseAuthDefinition();

    public FirebaseAuthDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // getInstance returns the same object for the default app on every call, so even a factory
        // binding would yield one FirebaseAuth; it throws if the default Firebase app has not been
        // initialised.
        return FirebaseAuth.getInstance();
    }
}
