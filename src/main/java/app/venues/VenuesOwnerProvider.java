package app.venues;

import androidx.fragment.app.m_2;

import functions.Action0;

import runtime.LambdaBase;

import viewmodels.ViewModelOwnerRef;

/**
 * Supplies the fragment as the view-model owner. The same fragment is passed as both arguments.
 */
public final class VenuesOwnerProvider extends LambdaBase implements Action0 {
    public final m_2 fragment;

    public VenuesOwnerProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Action0
    public final Object invoke() {
        ViewModelOwnerRef.Companion companion = ViewModelOwnerRef.Companion;
        m_2 fragment = this.fragment;
        return companion.from(fragment, fragment);
    }
}
