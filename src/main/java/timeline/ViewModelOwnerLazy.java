/*
 * Produces the view-model owner used by DaysViewModelLazy. The fragment is passed as both
 * arguments, so TimelineViewModel is kept with this fragment rather than shared with its activity.
 */
package timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLazy extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelOwnerLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        Fragment owner = this.fragment;
        return factory.from(owner, owner);
    }
}
