/*
 * Koin viewModel definition. Each invocation builds a new VenuesViewModel around the
 * VenuesRepository resolved from the calling scope, without qualifier or parameters. The
 * definition parameters are checked non-null and then ignored.
 */
package app.di;

import app.venues.VenuesViewModel;

import kotlin.jvm.internal.Intrinsics;

import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Venues viewModel
 */
public final class VenuesViewModelDefinition2 extends Lambda implements Function2 {
    public static final VenuesViewModelDefinition2 INSTANCE = new VenuesViewModelDefinition2();

    public VenuesViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewModel");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        // If no VenuesRepository binding exists, scope.get fails and the view model cannot be
        // created.
        return new VenuesViewModel((VenuesRepository) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null));
    }
}
