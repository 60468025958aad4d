/*
 * Supplies Koin's ViewModelOwner for a fragment, using that fragment both as the ViewModelStore
 * owner and as the saved-state registry owner, so the view model is scoped to the fragment itself
 * and not to its activity. ViewModelFactory receives it as the owner producer and calls it when
 * the view model is resolved.
 */
package cz.alrenex.a4e.screens.info;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScopeProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment owner = this.fragment;
        // Passing the same object twice ties the store and the saved state to one lifecycle.
        return companion.from(owner, owner);
    }

    public ScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
