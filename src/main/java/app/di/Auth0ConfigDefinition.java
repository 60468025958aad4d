package app.di;

import com.auth0.android.Auth0;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;

public final class Auth0ConfigDefinition extends Lambda implements rh.p {
    public static final Auth0ConfigDefinition INSTANCE = new Auth0ConfigDefinition();

    public Auth0ConfigDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        // Argument order is client id, then domain. Swapping the two resources would build an
        // Auth0 client pointing at the wrong values.
        return new Auth0(ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_client_id),
                ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_domain));
    }
}
