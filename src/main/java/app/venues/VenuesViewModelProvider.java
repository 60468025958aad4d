/*
 * Creates the venues view model through Koin for the given fragment, passing only the owner
 * provider and the VenuesViewModel class. VenuesFragment runs it lazily, on first access to its
 * viewModel field.
 */
package app.venues;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class VenuesViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    public VenuesViewModelProvider(Fragment fragment, Function0 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override // Function0
    public final Object invoke() {
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.ownerProvider, Reflection.getOrCreateKotlinClass(VenuesViewModel.class), null);
    }
}
