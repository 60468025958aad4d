package app.privolor;

import androidx.fragment.app.Fragment;

/**
 * Passes the same fragment as both arguments to ij.a_2.c.a. It is handed to ViewModelLazyInit in
 * the fragment constructor.
 */
public final class OwnerProvider extends sh.k_2 implements rh.a_2 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        ij.a_2.a_3 ownerCompanion = ij.a_2.c;
        Fragment fragment = this.fragment;
        return ownerCompanion.a(fragment, fragment);
    }
}
