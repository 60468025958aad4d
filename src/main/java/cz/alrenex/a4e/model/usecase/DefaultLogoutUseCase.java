/*
 * Logs out through UserRepository after checking that the activity is non-null, returning nothing
 * to the caller.
 */
package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLogoutUseCase implements LogoutUseCase {
    private final UserRepository userRepository;

    public DefaultLogoutUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public void invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity is not passed on; UserRepository.logOut takes no arguments.
        this.userRepository.logOut();
    }
}
