package garleza;

import androidx.fragment.app.Fragment;

import d3.g_2;

import sh.k_2;
import sh.u_2;

/**
 * Resolves GarleZaViewModel for the fragment. The owner and parameter producers are handed
 * on without being called here.
 */
public final class FragmentViewModelLazy extends k_2 implements rh.a_2 {
    public final Fragment fragment;
    public final rh.a_2 ownerProducer;
    public final rh.a_2 parametersProducer;

    public FragmentViewModelLazy(Fragment fragment, rh.a_2 ownerProducer, rh.a_2 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object b() {
        Fragment owner = fragment;
        rh.a_2 owners = ownerProducer;
        rh.a_2 parameters = parametersProducer;
        return g_2.C(owner, owners, u_2.a(GarleZaViewModel.class), parameters);
    }
}
