/*
 * Deletes the user through UserRepository, returning its Completable unchanged so nothing runs
 * until the caller subscribes.
 */
package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class DefaultDeleteUserUseCase implements DeleteUserUseCase {
    private final UserRepository userRepository;

    public DefaultDeleteUserUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override // cz.alrenex.a4e.model.usecase.DeleteUserUseCase
    public Completable invoke(Activity activity) {
        // The activity is only null-checked; UserRepository.deleteUser takes no arguments, so a
        // non-null activity is required even though it goes unused.
        Intrinsics.checkNotNullParameter(activity, "activity");
        return this.userRepository.deleteUser();
    }
}
