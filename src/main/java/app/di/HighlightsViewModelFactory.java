/*
 * Builds a HighlightsViewModel from a caller-supplied String and the HighlightsRepository in the
 * calling Koin scope.
 */
package app.di;

import app.highlights.HighlightsViewModel;

import cz.alrenex.a4e.model.repository.HighlightsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HighlightsViewModelFactory extends Lambda implements Function2 {

    public static final HighlightsViewModelFactory INSTANCE = new HighlightsViewModelFactory();

    public HighlightsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The string must be the first definition parameter. For example, parametersOf("abc")
        // yields str = "abc", while no parameters or a non-String first value makes this line
        // throw.
        String str = (String) it.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The repository is resolved after the parameter, so a bad parameter fails before any
        // repository lookup happens.
        return new HighlightsViewModel(str, (HighlightsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(HighlightsRepository.class), null, null));
    }
}
