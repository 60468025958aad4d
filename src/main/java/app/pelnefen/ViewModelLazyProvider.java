package app.pelnefen;

import androidx.fragment.app.m_2;

import d3.g_2;

import sh.k_2;
import sh.u_2;

public final class ViewModelLazyProvider extends k_2 implements rh.a_2 {
    public final m_2 fragment;
    public final rh.a_2 factory;

    public ViewModelLazyProvider(m_2 fragment, rh.a_2 factory) {
        super(0);
        this.fragment = fragment;
        this.factory = factory;
    }

    @Override
    public final Object b() {
        // Resolves an PelneFenViewModel for this fragment with the given factory. It runs when the
        // lazy value is first needed.
        return g_2.C(this.fragment, this.factory, u_2.a(PelneFenViewModel.class), null);
    }
}
