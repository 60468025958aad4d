/*
 * Koin view-model definition that builds MapVenuesFilterViewModel. It takes a Set passed by the
 * caller at position 0 and the scope's VenueCategoriesRepository.
 */
package app.di;

import app.venuemap.MapVenuesFilterViewModel;

import cz.alrenex.a4e.model.repository.VenueCategoriesRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class VenueCategoriesViewModelDefinition extends Lambda implements Function2 {

    public static final VenueCategoriesViewModelDefinition INSTANCE = new VenueCategoriesViewModelDefinition();

    public VenueCategoriesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "<name for destructuring parameter 0>");
        // The caller must pass the Set as the first parameter; elementAt reads it by position with
        // the expected class. It then goes into the view model as its first argument, ahead of the
        // repository.
        Set set = (Set) paramsHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Set.class));
        return new MapVenuesFilterViewModel(set, (VenueCategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(VenueCategoriesRepository.class), null, null));
    }
}
