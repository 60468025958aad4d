/*
 * When invoked, returns a Koin ViewModelOwner from ViewModelOwner.from, with the fragment passed
 * as both arguments. SearchFragment gives it to SearchViewModelLazy as the scope used to resolve
 * its view model.
 */
package search;

import kotlin.jvm.internal.Lambda;

public final class FragmentScopeProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final androidx.fragment.app.Fragment fragment;

    public FragmentScopeProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        org.koin.androidx.viewmodel.ViewModelOwner.Companion owners = org.koin.androidx.viewmodel.ViewModelOwner.Companion;
        androidx.fragment.app.Fragment owner = fragment;
        return owners.from(owner, owner);
    }
}
