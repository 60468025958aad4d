/*
 * Koin definition function that assembles an Auth0UserRepositoryImpl from scope lookups plus
 * objects built on the spot. It resolves Auth0, TokenUserRepository, UserRepository and Context
 * from the scope, and reads the com_auth0_scheme and com_auth0_scope resources into an
 * Auth0Config. It also wraps a new AuthenticationAPIClient and SharedPreferencesStorage in a
 * SecureCredentialsManager.
 */
package app.di;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;

import cz.alrenex.a4e.model.repository.Auth0Config;
import cz.alrenex.a4e.model.repository.Auth0UserRepositoryImpl;
import cz.alrenex.a4e.model.repository.TokenUserRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class Auth0UserRepositoryDefinition extends Lambda implements Function2 {
    public static final Auth0UserRepositoryDefinition INSTANCE = new Auth0UserRepositoryDefinition();

    public Auth0UserRepositoryDefinition() {
        super(2);
    }

    /**
     * Throws from checkNotNullParameter if Koin passes a null scope or parameters object; the
     * parameters are never read after that check.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SharedPreferencesStorage is built with its default preferences name (mask 2).
        Auth0UserRepositoryImpl repository = new Auth0UserRepositoryImpl((Auth0) $this$single.get(Reflection.getOrCreateKotlinClass(Auth0.class), null, null),
                new Auth0Config(ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_scheme),
                ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_scope)),
                (TokenUserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(TokenUserRepository.class), null, null),
                (UserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                new SecureCredentialsManager((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                new AuthenticationAPIClient((Auth0) $this$single.get(Reflection.getOrCreateKotlinClass(Auth0.class), null, null)),
                new SharedPreferencesStorage((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null))));
        // Arguments are evaluated left to right, so the scope lookups run in source order, and a
        // failing lookup throws before Auth0UserRepositoryImpl is constructed. The credentials
        // manager, its API client and its storage are new on each call, while Auth0 and Context
        // are each fetched from the scope twice.
        return repository;
    }
}
