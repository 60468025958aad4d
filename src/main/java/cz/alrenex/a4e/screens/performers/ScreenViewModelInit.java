/*
 * Lazily resolves the PerformersViewModel through Koin for PerformersFragment's viewModel field.
 * invoke passes the fragment, the owner supplier from ViewModelOwnerInit and the parameter
 * supplier from TagArgsProvider. That is how the screen mode and the tags array reach the view
 * model definition.
 */
package cz.alrenex.a4e.screens.performers;

import androidx.fragment.app.Fragment;

import app.performers.PerformersViewModel;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScreenViewModelInit extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 ownerInit;
    public final Function0 tagArgs;

    @Override
    public final Object invoke() {
        // Both suppliers are passed as functions, so Koin calls them only when it creates the view
        // model.
        Object viewModel = FragmentExtKt.getViewModel(
                this.fragment, null, null,
                this.ownerInit,
                Reflection.getOrCreateKotlinClass(PerformersViewModel.class),
                this.tagArgs
        );

        return viewModel;
    }

    public ScreenViewModelInit(Fragment fragment, Function0 ownerInit, Function0 tagArgs) {
        super(0);
        this.fragment = fragment;
        this.ownerInit = ownerInit;
        this.tagArgs = tagArgs;
    }
}
