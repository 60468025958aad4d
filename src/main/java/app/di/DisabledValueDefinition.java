/*
 * Definition lambda for a Koin single. It checks that the scope and the definition parameters are
 * non-null, then ignores them and always returns FeatureFlag.DISABLED, so every consumer of this
 * binding sees the flag off.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import featureflag.FeatureFlag;

public final class DisabledValueDefinition extends Lambda implements Function2 {
    public static final DisabledValueDefinition INSTANCE = new DisabledValueDefinition();

    public DisabledValueDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        return FeatureFlag.DISABLED;
    }
}
