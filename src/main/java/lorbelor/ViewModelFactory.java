/*
 * Initializer for LorbeLorFragment's lazy view model. It calls Koin's getViewModel with the
 * fragment, the owner function, the LorbeLorViewModel class and the parameters function. It runs
 * once, on the first read of that lazy.
 */
package lorbelor;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Resolves LorbeLorViewModel for the fragment; owner and parameters are passed on as
 * functions, not evaluated here.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 owner;
    public final Function0 parameters;

    public ViewModelFactory(Fragment fragment, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Function0 owner = this.owner;
        Function0 parameters = this.parameters;
        // Both null arguments are left unset. The owner and parameters functions are handed to
        // Koin, which invokes them itself.
        return FragmentExtKt.getViewModel(fragment, null, null, owner, Reflection.getOrCreateKotlinClass(LorbeLorViewModel.class), parameters);
    }
}
