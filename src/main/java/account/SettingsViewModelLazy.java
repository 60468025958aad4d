/*
 * Resolves DeleteAccountPresenter for the fragment through Koin, using the owner supplied by
 * ownerProducer. SettingsFragment wraps it in a lazy, so invoke runs on first access.
 */
package account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class SettingsViewModelLazy extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;
    public final Function0 ownerProducer;

    public SettingsViewModelLazy(androidx.fragment.app.Fragment fragment, Function0 ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.ownerProducer, Reflection.getOrCreateKotlinClass(DeleteAccountPresenter.class), null);
    }
}
