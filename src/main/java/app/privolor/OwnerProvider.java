package app.privolor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;
import androidx.fragment.app.Fragment;

/**
 * Passes the same fragment as both arguments to ViewModelOwner.Companion.from. It is handed to
 * ViewModelLazyInit in the fragment constructor.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion ownerCompanion = ViewModelOwner.Companion;
        Fragment fragment = this.fragment;
        return ownerCompanion.from(fragment, fragment);
    }
}
