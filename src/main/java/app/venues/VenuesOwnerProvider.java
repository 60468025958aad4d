/*
 * Supplies the Koin view-model owner for the venues screen, passing the same fragment for both
 * owner arguments each time it is invoked.
 */
package app.venues;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class VenuesOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public VenuesOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        return companion.from(fragment, fragment);
    }
}
