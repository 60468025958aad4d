package search;

import sh.k_2;

/**
 * Supplies the owners for the search view model, with the fragment passed as both arguments.
 */
public final class FragmentScopeProvider extends k_2 implements rh.a_2 {

    public final androidx.fragment.app.m_2 fragment;

    public FragmentScopeProvider(androidx.fragment.app.m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        ij.a_2.a_3 owners = ij.a_2.c;
        androidx.fragment.app.m_2 owner = fragment;
        return owners.a(owner, owner);
    }
}
