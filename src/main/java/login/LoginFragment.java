/*
 * Shows the sign-in screen and drives Google and Facebook login through the UserRepository held by
 * LoginViewModel. onCreateView builds LoginLayout and keeps it, and onViewCreated then wires its
 * two buttons, so the layout must exist before the view is created. Each click records the chosen
 * provider in the view model and starts that provider's login. onActivityResult later passes the
 * result to the repository together with that recorded provider. Two subscriptions, both added to
 * the fragment's CompositeDisposable, close the host activity once a non-anonymous user is current
 * and show each login error.
 */
package login;

import org.jetbrains.anko.Sdk25ListenersKt;
import androidx.appcompat.app.ActionBar;
import com.google.firebase.auth.FirebaseUser;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.screen.BaseToolbarFragment;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.api.MapFunction;
import cz.alrenex.a4e.model.repository.TokenActionPredicateConsumer;
import cz.alrenex.a4e.model.repository.UserRepository;

import datadownloader.CallbackAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("JoinDeclarationAndAssignmentJava")
public final class LoginFragment extends BaseToolbarFragment {

	/**
	 * Built with LazyThreadSafetyMode.NONE, so LoginViewModel is resolved on the first
	 * getViewModel call without locking; every caller here (clicks, onViewCreated,
	 * onActivityResult) runs on the main thread.
	 */
	public final Lazy viewModelLazy;
	/**
	 * Null until onCreateView assigns it; onViewCreated reads its buttons without a null check,
	 * relying on onCreateView running first in the fragment lifecycle.
	 */
	public LoginLayout layout;

	public LoginFragment() {
		super();
		// ViewModelFactory makes this fragment the view-model owner, and ViewModelResolver uses it
		// to look up LoginViewModel through Koin when the lazy value is first read.
		ViewModelFactory viewModelFactory = new ViewModelFactory(this);
		this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, viewModelFactory));
	}

	public final LoginViewModel getViewModel() {
		return (LoginViewModel) this.viewModelLazy.getValue();
	}

	@Override
	public final View onCreateView(
		LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		this.layout = new LoginLayout(this.requireContext());
		LoginLayout layout = this.layout;
		return layout.getView();
	}

	@Override
	public final boolean isToolbarEnabled() {
		return false;
	}

	@Override
	public final void onToolbarReady(ActionBar actionBar, Toolbar toolbar) {
		// Back navigation is set up first, then the home icon is hidden and the navigation icon
		// replaced by a close icon; both receivers may be null, so each is guarded.
		this.setupBackNavigation(actionBar);
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(false);
		}
		if (toolbar != null) {
			toolbar.setNavigationIcon(R.drawable.ic_close);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		LoginLayout layout = this.layout;
		TextView facebookButton = layout.facebookButton;
		final class FacebookClickListener extends Lambda implements Function1 {

			FacebookClickListener() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj0) {
				Intrinsics.checkNotNullParameter((View) obj0, "it");
				LoginFragment fragment = LoginFragment.this;
				LoginViewModel viewModel = fragment.getViewModel();
				// Stored before login starts so that onActivityResult can tell which provider the
				// returned result belongs to.
				viewModel.pendingProvider = LoginProvider.FACEBOOK;
				viewModel.userRepository.startFacebookLogin(LoginFragment.this);
				return Unit.INSTANCE;
			}
		}
		Sdk25ListenersKt.onClick(facebookButton, new FacebookClickListener());
		LoginLayout layout1 = this.layout;
		TextView googleButton = layout1.googleButton;
		final class GoogleClickListener extends Lambda implements Function1 {

			GoogleClickListener() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj0) {
				Intrinsics.checkNotNullParameter((View) obj0, "it");
				LoginFragment fragment = LoginFragment.this;
				LoginViewModel viewModel = fragment.getViewModel();
				// Same pattern as the Facebook handler: record GOOGLE first, then start the Google
				// flow with this fragment.
				viewModel.pendingProvider = LoginProvider.GOOGLE;
				viewModel.userRepository.startGoogleLogin(LoginFragment.this);
				return Unit.INSTANCE;
			}
		}
		Sdk25ListenersKt.onClick(googleButton, new GoogleClickListener());
		CompositeDisposable subscriptions = this.getSubscriptions();
		UserRepository userRepository = this.getViewModel().userRepository;
		Observable currentUser = userRepository.observeCurrentUser();
		// Drops current-user emissions whose OptionalValue is empty (ValueUnwrapper returns
		// isPresent), which keeps the non-null check in the following map from failing.
		Observable loggedIn = currentUser.filter(new TokenActionPredicateConsumer(ValueUnwrapper.INSTANCE, 0));
		Observable firebaseUsers = loggedIn.map(new MapFunction(FirebaseUserExtractor.INSTANCE, 2));
		Intrinsics.checkNotNullExpressionValue(firebaseUsers, "userRepository.observeCu\u2026      .map { it.value!! }");
		// Moved to the main thread because the callbacks finish the activity and show errors, both
		// of which touch the UI.
		Observable observedUsers = firebaseUsers.observeOn(AndroidSchedulers.mainThread());
		final class UserCallback extends Lambda implements Function1 {

			UserCallback() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj0) {
				FirebaseUser user = (FirebaseUser) obj0;
				// The activity finishes only when isAnonymous() is false. getActivity is null-checked
				// because the fragment may already be detached.
				if (!user.isAnonymous()) {
					Activity activity = LoginFragment.this.getActivity();
					if (activity != null) {
						activity.finish();
					}
				}
				return Unit.INSTANCE;
			}
		}
		UserCallback _callback = new UserCallback();
		CallbackAdapter userConsumer = new CallbackAdapter(_callback, 4);
		final class UserErrorCallback extends Lambda implements Function1 {

			UserErrorCallback() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj0) {
				Throwable userError = (Throwable) obj0;
				BaseToolbarFragment fragment = LoginFragment.this;
				Intrinsics.checkNotNullExpressionValue(userError, "it");
				fragment.showError(userError);
				return Unit.INSTANCE;
			}
		}
		UserErrorCallback _errorCallback = new UserErrorCallback();
		// Errors from observeCurrentUser go to showError; in RxJava an onError ends this
		// subscription, so later user changes are no longer seen after one.
		Disposable disposable = observedUsers.subscribe(userConsumer, new CallbackConsumer(_errorCallback, 4));
		Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat\u2026e(it)\n            }\n    }");
		// Added to the fragment's shared CompositeDisposable so it is released together with the
		// login-error subscription.
		DisposableKt.plusAssign(subscriptions, disposable);
		CompositeDisposable subscriptions1 = this.getSubscriptions();
		// Login failures arrive as ordinary values on a separate stream from the current user, so
		// one failure does not end the user subscription.
		Observable observedErrors = this.getViewModel().userRepository.observeLoginErrors().observeOn(AndroidSchedulers.mainThread());
		final class LoginErrorCallback extends Lambda implements Function1 {

			LoginErrorCallback() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj0) {
				Throwable loginError = (Throwable) obj0;
				BaseToolbarFragment fragment = LoginFragment.this;
				Intrinsics.checkNotNullExpressionValue(loginError, "it");
				fragment.showError(loginError);
				return Unit.INSTANCE;
			}
		}
		LoginErrorCallback _callback1 = new LoginErrorCallback();
		// Each emitted Throwable is a normal item here, not an onError signal, and is passed to
		// showError on the main thread.
		Disposable disposable1 = observedErrors.subscribe(new CallbackConsumer(_callback1, 3));
		Intrinsics.checkNotNullExpressionValue(disposable1, "override fun onViewCreat\u2026e(it)\n            }\n    }");
		DisposableKt.plusAssign(subscriptions1, disposable1);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// pendingProvider is read from the view model because the click handlers stored it there
		// before starting login.
		super.onActivityResult(requestCode, resultCode, data);
		LoginViewModel viewModel = this.getViewModel();
		LoginProvider loginProvider = viewModel.pendingProvider;
		// The request code is not compared. Any result goes to the repository once a provider is
		// pending, and is ignored before the first button click.
		if (loginProvider != null) {
			viewModel.userRepository.onLoginResult(requestCode, resultCode, data, loginProvider);
		}
	}
}
