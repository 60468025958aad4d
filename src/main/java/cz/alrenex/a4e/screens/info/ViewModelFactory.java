/*
 * Resolves the InfoViewModel for a fragment through Koin's getViewModel, using the owner producer
 * it was given. InfoFragment wraps it in an unsynchronized lazy, so the lookup runs on the first
 * viewModel access, which is after the fragment is attached, and not while the fragment is being
 * constructed.
 */
package cz.alrenex.a4e.screens.info;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import cz.alrenex.a4e.screens.infolist.InfoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 scopeProvider;

    @Override
    public final Object invoke() {
        // The null arguments leave Koin's optional lookup settings unset, so the owner producer
        // and the InfoViewModel class alone decide which instance comes back.
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.scopeProvider, Reflection.getOrCreateKotlinClass(InfoViewModel.class), null);
    }

    public ViewModelFactory(Fragment fragment, Function0 scopeProvider) {
        super(0);
        this.fragment = fragment;
        this.scopeProvider = scopeProvider;
    }
}
