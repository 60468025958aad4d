package app.privolor;

import androidx.fragment.app.Fragment;

/**
 * Given to f3.m_2.p in the fragment constructor. Its b asks d3.g_2.C for a PrivoLorViewModel
 * for this fragment and ownerProvider, with null as the last argument.
 */
public final class ViewModelLazyInit extends sh.k_2 implements rh.a_2 {
    public final Fragment fragment;
    public final rh.a_2 ownerProvider;

    @Override
    public final Object b() {
        return d3.g_2.C(fragment, ownerProvider, sh.u_2.a(PrivoLorViewModel.class), null);
    }

    public ViewModelLazyInit(Fragment fragment, rh.a_2 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
