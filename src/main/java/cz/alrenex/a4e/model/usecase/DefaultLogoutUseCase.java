package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import cz.alrenex.a4e.model.repository.UserRepository;

import d7.s8_2;

public final class DefaultLogoutUseCase implements LogoutUseCase {
    private final UserRepository userRepository;

    public DefaultLogoutUseCase(UserRepository userRepository) {
        s8_2.h(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public void invoke(Activity activity) {
        s8_2.h(activity, "activity");
        // logOut takes no activity, so the checked argument goes no further.
        this.userRepository.logOut();
    }
}
