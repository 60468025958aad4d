/*
 * Holds the UserRepository and the provider of the login in progress; pendingProvider stays null
 * until a button is clicked, and results are ignored until then.
 */
package login;

import viewmodel.BaseViewModel;

import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {

	public final UserRepository userRepository;
	public LoginProvider pendingProvider;

	public LoginViewModel(UserRepository userRepository) {
		super();
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		this.userRepository = userRepository;
	}
}
