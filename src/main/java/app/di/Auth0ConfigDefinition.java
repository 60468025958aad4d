/*
 * Koin definition function that builds the Auth0 account object from two string resources, the
 * client id and the domain, each read through ResourceStringResolver with the scope it is called
 * on.
 */
package app.di;

import com.auth0.android.Auth0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class Auth0ConfigDefinition extends Lambda implements Function2 {
    public static final Auth0ConfigDefinition INSTANCE = new Auth0ConfigDefinition();

    public Auth0ConfigDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Auth0 takes the client id first and the domain second, so swapping the two resource ids
        // would still compile but give the account the wrong values.
        return new Auth0(ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_client_id),
                ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_domain));
    }
}
