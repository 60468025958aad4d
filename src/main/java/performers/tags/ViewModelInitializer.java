/*
 * TagsFilterFragment uses this as the owner provider for its view-model lazy, so the view model
 * lives in the fragment's own store rather than the activity's. It runs only when that lazy is
 * first read.
 */
package performers.tags;

import androidx.fragment.app.Fragment;

/**
 * Provider that passes the same fragment as both arguments to ViewModelOwner.Companion.from.
 */
public final class ViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;


    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        org.koin.androidx.viewmodel.ViewModelOwner.Companion owners = org.koin.androidx.viewmodel.ViewModelOwner.Companion;
        Fragment owner = fragment;
        return owners.from(owner, owner);
    }
}
