package performers.tags;

import androidx.fragment.app.m_2;

import d3.ServiceLocator;

import sh.u_2;

public final class ViewModelProviderInitializer extends sh.k_2 implements rh.a_2 {

    public final m_2 fragment;
    public final rh.a_2 parameters;
    public final rh.a_2 qualifier;


    /**
     * Watch the argument order: qualifier comes before parameters. TagsFilterFragment passes
     * ViewModelInitializer as the qualifier and ScreenModeProvider as the parameters.
     */
    public ViewModelProviderInitializer(m_2 fragment, rh.a_2 qualifier, rh.a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }


    @Override
    public final Object b() {
        m_2 owner = fragment;
        rh.a_2 qualifierProvider = qualifier;
        rh.a_2 parametersProvider = parameters;
        // Looks up TagsFilterViewModel by class through ServiceLocator.C each time b() runs.
        return ServiceLocator.C(owner, qualifierProvider, u_2.a(TagsFilterViewModel.class), parametersProvider);
    }
}
