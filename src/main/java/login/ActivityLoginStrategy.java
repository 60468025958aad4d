/*
 * Starts login by opening LoginActivity from the fragment and leaves the rest of the flow to that
 * activity. The three extras are put explicitly as null, so the screen opens with no target
 * fragment, arguments or deeplink. Errors are never reported here, because getLoginErrors returns
 * an empty Observable that completes at once without emitting.
 */
package login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import intents.IntentExtensions;

import cz.alrenex.a4e.screens.login.LoginActivity;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("JoinDeclarationAndAssignmentJava")
public final class ActivityLoginStrategy extends LoginStrategy {

	public ActivityLoginStrategy() {
		super();
	}

	@Override
	public final void startLogin(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// getActivity returns null when the fragment is detached, whereas Auth0LoginStrategy uses
		// requireActivity, which throws instead.
		FragmentActivity activity = fragment.getActivity();
		Intent intent = IntentExtensions.prepare(new Intent(activity, LoginActivity.class), true);
		intent.putExtra("fragment_name", (String) null);
		intent.putExtra("fragment_arguments", (Bundle) null);
		intent.putExtra("deeplink", (Parcelable) null);
		fragment.startActivity(intent);
	}

	@Override
	public final Observable<Throwable> getLoginErrors() {
		Observable<Throwable> empty = Observable.empty();
		Intrinsics.checkNotNullExpressionValue(empty, "empty()");
		return empty;
	}
}
