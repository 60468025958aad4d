package app.di;

import app.highlights.HighlightsViewModel;

import cz.alrenex.a4e.model.repository.HighlightsRepository;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds a HighlightsViewModel from a String parameter and the HighlightsRepository held in the
 * scope.
 */
public final class HighlightsViewModelFactory extends k_2 implements p {

    public static final HighlightsViewModelFactory INSTANCE = new HighlightsViewModelFactory();

    public HighlightsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 viewModel = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(viewModel, "$this$viewModel");
        s8_2.h(it, "<name for destructuring parameter 0>");
        // The caller must pass a String as the first parameter (index 0). Any other type fails
        // this cast with a ClassCastException.
        String str = (String) it.a(0, u_2.a(String.class));
        return new HighlightsViewModel(str, (HighlightsRepository) viewModel.a(u_2.a(HighlightsRepository.class), null, null));
    }
}
