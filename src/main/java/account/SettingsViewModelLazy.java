package account;

import sh.u_2;

/**
 * Looks up DeleteAccountPresenter for the fragment on first access, using ownerProducer and no
 * qualifier.
 */
public final class SettingsViewModelLazy extends sh.k_2 implements rh.a_2 {
    public final androidx.fragment.app.Fragment fragment;
    public final rh.a_2 ownerProducer;

    public SettingsViewModelLazy(androidx.fragment.app.Fragment fragment, rh.a_2 ownerProducer) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        super(0);
    }

    @Override
    public final Object b() {
        return d3.g_2.C(this.fragment, this.ownerProducer, u_2.a(DeleteAccountPresenter.class), null);
    }
}
