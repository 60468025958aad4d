/*
 * Supplies the Koin ViewModelOwner for PlanFragment's view model, passing the same fragment as
 * both arguments of ViewModelOwner.from.
 */
package ui.plan;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

public final class PlanFragmentViewModelOwner extends Lambda implements Function0 {

    public final Fragment fragment;

    public PlanFragmentViewModelOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelOwner.Companion.from(fragment, fragment);
    }
}
