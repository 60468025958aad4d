/*
 * Hands both parts of login to Auth0UserRepository: startLogin passes the fragment's host activity
 * to signIn, and getLoginErrors returns the repository's error stream unchanged.
 */
package login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.alrenex.a4e.model.repository.Auth0UserRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Start login flow via Auth0 sign-in.
 */
@SuppressWarnings("JoinDeclarationAndAssignmentJava")
public final class Auth0LoginStrategy extends LoginStrategy {

	public final Auth0UserRepository auth0UserRepository;

	public Auth0LoginStrategy(Auth0UserRepository auth0UserRepository) {
		super();
		this.auth0UserRepository = auth0UserRepository;
	}

	@Override
	public final Observable<Throwable> getLoginErrors() {
		return this.auth0UserRepository.observeLoginErrors();
	}

	@Override
	public final void startLogin(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// requireActivity throws IllegalStateException when the fragment is not attached, so
		// signIn is only reached with a non-null activity.
		FragmentActivity activity = fragment.requireActivity();
		this.auth0UserRepository.signIn(activity);
	}
}
