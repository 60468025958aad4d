/*
 * Builds the owner Koin uses to hold the session view model. The fragment is passed as both
 * arguments of ViewModelOwner.from, so the view model is kept in the fragment's own store rather
 * than the activity's.
 */
package app.sessiondetail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelScopeProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion source = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        return source.from(fragment, fragment);
    }
}
