/*
 * Koin definition function that always returns MapTypeHolder.SATELLITE. It uses neither the scope
 * nor the parameters beyond their null checks; AppModuleDeclarations registers it as a single
 * under ConfigKey.MAP_TYPE.
 */
package app.di;

import maptype.MapTypeHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MapTypeDefinition extends Lambda implements Function2 {

    public static final MapTypeDefinition INSTANCE = new MapTypeDefinition();

    public MapTypeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Changing the default map type means changing this one constant.
        return MapTypeHolder.SATELLITE;
    }
}
