/*
 * Logs out through Auth0UserRepository. The activity is null-checked, passed to the repository's
 * logout, and nothing is returned to the caller.
 */
package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class Auth0LogoutUseCase implements LogoutUseCase {
    private final Auth0UserRepository auth0UserRepository;

    public Auth0LogoutUseCase(Auth0UserRepository auth0UserRepository) {
        Intrinsics.checkNotNullParameter(auth0UserRepository, "auth0UserRepository");
        this.auth0UserRepository = auth0UserRepository;
    }

    @Override
    public void invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Nothing signals whether logout succeeded; any result stays inside the repository.
        this.auth0UserRepository.logout(activity);
    }
}
