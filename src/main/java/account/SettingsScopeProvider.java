package account;

/**
 * Passes the fragment as both arguments when building the scope owner for presenter lookup.
 */
public final class SettingsScopeProvider extends sh.k_2 implements rh.a_2 {
    public final androidx.fragment.app.Fragment fragment;

    public SettingsScopeProvider(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final Object b() {
        ij.a_2.a_3 owners = ij.a_2.c;
        androidx.fragment.app.Fragment fragment = this.fragment;
        return owners.a(fragment, fragment);
    }
}
