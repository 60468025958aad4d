/*
 * Initializer for the fragment's lazy view model. On first access it asks Koin's fragment
 * extension for a SessionDetailViewModel, with the owner taken from scopeProvider and the
 * definition parameters from initializer.
 */
package app.sessiondetail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ViewModelLazyInit extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 scopeProvider;
    /**
     * Supplies the definition parameters for the view model, here the session id. It does not
     * build the view model itself.
     */
    public final Function0 initializer;

    public ViewModelLazyInit(Fragment fragment, Function0 scopeProvider,
            Function0 initializer) {
        super(0);
        this.fragment = fragment;
        this.scopeProvider = scopeProvider;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Function0 scopeProvider = this.scopeProvider;
        Function0 initializer = this.initializer;
        // Koin creates the view model or reuses it from the owner's store. The two nulls leave the
        // optional leading arguments unset.
        return FragmentExtKt.getViewModel(fragment, null, null, scopeProvider, Reflection.getOrCreateKotlinClass(SessionDetailViewModel.class), initializer);
    }
}
