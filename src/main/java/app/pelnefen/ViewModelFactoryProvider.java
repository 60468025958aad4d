/*
 * Zero-argument function that returns a Koin ViewModelOwner built from the fragment, passed as
 * both arguments, so the resulting view model is stored in this fragment's own ViewModelStore.
 */
package app.pelnefen;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion owners = ViewModelOwner.Companion;
        Fragment owner = this.fragment;
        return owners.from(owner, owner);
    }
}
