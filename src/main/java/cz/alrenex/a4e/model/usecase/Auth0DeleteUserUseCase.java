/*
 * Deletes the user through Auth0UserRepository, handing it the activity and returning its
 * Completable unchanged, so the caller decides when subscription starts.
 */
package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class Auth0DeleteUserUseCase implements DeleteUserUseCase {
    private final Auth0UserRepository auth0UserRepository;

    public Auth0DeleteUserUseCase(Auth0UserRepository auth0UserRepository) {
        // Checking here makes a missing repository fail when the use case is built, not on the
        // first delete.
        Intrinsics.checkNotNullParameter(auth0UserRepository, "auth0UserRepository");
        this.auth0UserRepository = auth0UserRepository;
    }

    @Override // cz.alrenex.a4e.model.usecase.DeleteUserUseCase
    public Completable invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity goes to the repository as is.
        return this.auth0UserRepository.deleteUser(activity);
    }
}
