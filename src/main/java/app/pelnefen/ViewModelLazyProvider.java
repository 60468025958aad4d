package app.pelnefen;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
public final class ViewModelLazyProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 factory;

    public ViewModelLazyProvider(Fragment fragment, Function0 factory) {
        super(0);
        this.fragment = fragment;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Resolves an PelneFenViewModel for this fragment with the given factory. It runs when the
        // lazy value is first needed.
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.factory, Reflection.getOrCreateKotlinClass(PelneFenViewModel.class), null);
    }
}
