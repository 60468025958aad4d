/*
 * Koin definition function that returns a fused location provider client from Google Play
 * services. The client is built from the Android context that Koin holds for this scope.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.location.LocationServices;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ResourceProviderDefinition extends Lambda implements Function2 {

    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // This lookup needs an Android context registered with Koin at startup; without one,
        // resolution fails here before any client is built.
        Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
