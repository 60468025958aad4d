/*
 * Constructs an InfoViewModel over the InfoCategoriesRepository, resolved without a qualifier from
 * the calling Koin scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;

import cz.alrenex.a4e.screens.infolist.InfoViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class InfoCategoriesViewModelFactory extends Lambda implements Function2 {

    public static final InfoCategoriesViewModelFactory INSTANCE = new InfoCategoriesViewModelFactory();

    public InfoCategoriesViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call produces a new view model. The repository it receives is shared or fresh
        // according to how InfoCategoriesRepository is defined, which this provider does not
        // control.
        return new InfoViewModel((InfoCategoriesRepository) viewModel.get(Reflection.getOrCreateKotlinClass(InfoCategoriesRepository.class), null, null));
    }
}
