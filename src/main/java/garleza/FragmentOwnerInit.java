package garleza;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;
import androidx.fragment.app.Fragment;

/**
 * Supplies this fragment as both arguments to ownerFactory, and only when invoke() is called.
 */
public final class FragmentOwnerInit extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerInit(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion ownerFactory = ViewModelOwner.Companion;
        Fragment owner = fragment;
        return ownerFactory.from(owner, owner);
    }
}
