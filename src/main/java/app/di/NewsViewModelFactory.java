/*
 * Builds a NewsViewModel over the unqualified NewsRepository from the calling Koin scope, as a
 * stateless function shared through INSTANCE.
 */
package app.di;

import news.NewsViewModel;

import cz.alrenex.a4e.model.repository.NewsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NewsViewModelFactory extends Lambda implements Function2 {

    public static final NewsViewModelFactory INSTANCE = new NewsViewModelFactory();

    public NewsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // After the null checks, the repository lookup is the only step that can fail; if
        // NewsRepository has no definition, no view model is created.
        return new NewsViewModel((NewsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null));
    }
}
