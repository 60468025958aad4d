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

import d7.s8_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds an Auth0UserRepositoryImpl from the Auth0 client, config read from string resources, the
 * token and user repositories, and a credentials manager.
 */
public final class Auth0UserRepositoryDefinition extends Lambda implements rh.p {
    public static final Auth0UserRepositoryDefinition INSTANCE = new Auth0UserRepositoryDefinition();

    public Auth0UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        // The UserRepository resolved here is passed in as a dependency, so its lookup must not
        // lead back to this definition.
        wj.a_2 $this$single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        // SharedPreferencesStorage is built with its default preferences name (mask 2).
        Auth0UserRepositoryImpl repository = new Auth0UserRepositoryImpl((Auth0) $this$single.a(Reflection.getOrCreateKotlinClass(Auth0.class), null, null),
                new Auth0Config(ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_scheme),
                ResourceStringResolver.resolve($this$single, com.greencopper.coloursofostrava.R.string.com_auth0_scope)),
                (TokenUserRepository) $this$single.a(Reflection.getOrCreateKotlinClass(TokenUserRepository.class), null, null),
                (UserRepository) $this$single.a(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                new SecureCredentialsManager((Context) $this$single.a(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                new AuthenticationAPIClient((Auth0) $this$single.a(Reflection.getOrCreateKotlinClass(Auth0.class), null, null)),
                new SharedPreferencesStorage((Context) $this$single.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), null, 2, null)));
        // Auth0 and Context are each resolved twice. Every call also creates a new credentials
        // manager and API client.
        return repository;
    }
}
