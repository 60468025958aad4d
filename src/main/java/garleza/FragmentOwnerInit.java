package garleza;

import androidx.fragment.app.Fragment;

import sh.k_2;

/**
 * Supplies this fragment as both arguments to ownerFactory, and only when b() is called.
 */
public final class FragmentOwnerInit extends k_2 implements rh.a_2 {
    public final Fragment fragment;

    public FragmentOwnerInit(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        ij.a_2.a_3 ownerFactory = ij.a_2.c;
        Fragment owner = fragment;
        return ownerFactory.a(owner, owner);
    }
}
