/*
 * Creates a NavigateToWebGetDeleteAccountTypeUseCase from a string resource id and a URL string
 * resolved from resources through the calling Koin scope.
 */
package app.di;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.usecase.NavigateToWebGetDeleteAccountTypeUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NavigateToAccountTypeUseCaseProvider extends Lambda implements Function2 {
    public static final NavigateToAccountTypeUseCaseProvider INSTANCE = new NavigateToAccountTypeUseCaseProvider();

    public NavigateToAccountTypeUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first argument is passed on as an unresolved int resource id. Only the URL resource
        // is turned into a String here, via ResourceStringResolver with the current scope.
        return new NavigateToWebGetDeleteAccountTypeUseCase(
                R.string.settings_navigate_to_arts_id_account_settings,
                ResourceStringResolver.getString(factory, R.string.arts_id_account_management_url)
        );
    }
}
