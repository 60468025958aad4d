package app.di;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.usecase.NavigateToWebGetDeleteAccountTypeUseCase;

import d7.s8_2;
import rh.p;
import sh.k_2;

/**
 * Builds the use case that opens the external account settings page.
 */
public final class NavigateToAccountTypeUseCaseProvider extends k_2 implements p {
    public static final NavigateToAccountTypeUseCaseProvider INSTANCE = new NavigateToAccountTypeUseCaseProvider();

    public NavigateToAccountTypeUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 factory = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(factory, "$this$factory");
        s8_2.h(it, "it");
        // The first argument stays a raw string resource id (an int). Only the URL is turned into
        // text here, through ResourceStringResolver and the scope.
        return new NavigateToWebGetDeleteAccountTypeUseCase(
                R.string.settings_navigate_to_arts_id_account_settings,
                ResourceStringResolver.getString(factory, R.string.arts_id_account_management_url)
        );
    }
}
