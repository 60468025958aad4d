package lorbelor;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewmodels.ViewModelOwners;

/**
 * Supplies the view model owner, passing the same fragment as both arguments of
 * ViewModelOwners.from.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwners.Companion companion = ViewModelOwners.Companion;
        Fragment owner = this.fragment;
        return companion.from(owner, owner);
    }
}
