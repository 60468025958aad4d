package search;

import helpers.ServiceLocator;

import sh.k_2;
import sh.u_2;

/**
 * Resolves SearchViewModel through ServiceLocator using this fragment and the scope provider, when
 * the lazy value is first read.
 */
public final class SearchViewModelLazy extends k_2 implements rh.a_2 {

    public final androidx.fragment.app.m_2 fragment;
    public final rh.a_2 scope;

    public SearchViewModelLazy(androidx.fragment.app.m_2 fragment, rh.a_2 scope) {
        super(0);
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Object b() {
        // The last argument is null on every call.
        return ServiceLocator.getViewModel(fragment, scope, u_2.a(SearchViewModel.class), null);
    }
}
