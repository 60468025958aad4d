package app.privolor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import androidx.fragment.app.Fragment;

/**
 * Given to LazyKt.lazy in the fragment constructor. Its invoke asks FragmentExtKt.getViewModel for a PrivoLorViewModel
 * for this fragment and ownerProvider, with null as the last argument.
 */
public final class ViewModelLazyInit extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(PrivoLorViewModel.class), null);
    }

    public ViewModelLazyInit(Fragment fragment, Function0 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
