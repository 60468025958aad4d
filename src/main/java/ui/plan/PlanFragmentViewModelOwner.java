package ui.plan;

import androidx.fragment.app.Fragment;

import rh.a_2;

import sh.k_2;

/**
 * Supplies the owner for the plan view model, derived from this fragment alone.
 */
public final class PlanFragmentViewModelOwner extends k_2 implements a_2 {

    public final Fragment fragment;

    public PlanFragmentViewModelOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return ij.a_2.c.a(fragment, fragment);
    }
}
