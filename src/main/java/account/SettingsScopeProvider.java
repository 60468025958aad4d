/*
 * Supplies the Koin view-model owner for a fragment, passing the same fragment in both positions
 * so the view model is stored with that fragment. SettingsViewModelLazy calls it when the
 * presenter is first needed.
 */
package account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class SettingsScopeProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public SettingsScopeProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion owners = ViewModelOwner.Companion;
        androidx.fragment.app.Fragment fragment = this.fragment;
        return owners.from(fragment, fragment);
    }
}
