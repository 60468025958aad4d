package app.venues;

import androidx.fragment.app.m_2;

import functions.Action0;

import runtime.ClassRefs;
import runtime.LambdaBase;

import services.ServiceLocator;

/**
 * Resolves VenuesViewModel through the service locator for this fragment, using the owner
 * supplier. The last argument is null.
 */
public final class VenuesViewModelProvider extends LambdaBase implements Action0 {
    public final m_2 fragment;
    public final Action0 ownerProvider;

    public VenuesViewModelProvider(m_2 fragment, Action0 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override // functions.Action0
    public final Object invoke() {
        return ServiceLocator.getViewModel(this.fragment, this.ownerProvider, ClassRefs.kotlinClass(VenuesViewModel.class), null);
    }
}
