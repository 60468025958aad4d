package app.pelnefen;

import androidx.fragment.app.m_2;

import sh.k_2;

public final class ViewModelFactoryProvider extends k_2 implements rh.a_2 {
    public final m_2 fragment;

    public ViewModelFactoryProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        ij.a_2.a_3 owners = ij.a_2.c;
        m_2 owner = this.fragment;
        // The same fragment is passed for both owner arguments.
        return owners.a(owner, owner);
    }
}
