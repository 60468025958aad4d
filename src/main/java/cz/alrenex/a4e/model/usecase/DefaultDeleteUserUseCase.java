package cz.alrenex.a4e.model.usecase;

import android.app.Activity;

import cz.alrenex.a4e.model.repository.UserRepository;

import d7.s8_2;

import eg.b_2;

public final class DefaultDeleteUserUseCase implements DeleteUserUseCase {
    private final UserRepository userRepository;

    public DefaultDeleteUserUseCase(UserRepository userRepository) {
        s8_2.h(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override // cz.alrenex.a4e.model.usecase.DeleteUserUseCase
    public b_2 invoke(Activity activity) {
        // The activity is checked but not passed on, because UserRepository.deleteUser takes no
        // arguments.
        s8_2.h(activity, "activity");
        return this.userRepository.deleteUser();
    }
}
