/*
 * Resolves the fragment's GarleZaViewModel through Koin's getViewModel when invoke() is called. It
 * passes the stored fragment, the owner and parameter producers, and GarleZaViewModel's Kotlin
 * class.
 */
package garleza;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import androidx.fragment.app.Fragment;

/**
 * Resolves GarleZaViewModel for the fragment. The owner and parameter producers are handed
 * on without being called here.
 */
public final class FragmentViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public FragmentViewModelLazy(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        Fragment owner = fragment;
        Function0 owners = ownerProducer;
        Function0 parameters = parametersProducer;
        // Meant to be wrapped in a lazy delegate, as GarleZaFragment does. The lookup then happens
        // on first access rather than at construction, when the fragment has no arguments yet.
        return FragmentExtKt.getViewModel(owner, null, null, owners, Reflection.getOrCreateKotlinClass(GarleZaViewModel.class), parameters);
    }
}
