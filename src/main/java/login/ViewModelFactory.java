/*
 * Supplies Koin's ViewModelOwner for LoginFragment, passing the fragment as both arguments to
 * from, so LoginViewModel is scoped to this fragment rather than its activity.
 */
package login;

import org.koin.androidx.viewmodel.ViewModelOwner;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {

	public final Fragment fragment;

	public ViewModelFactory(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		ViewModelOwner.Companion factory = ViewModelOwner.Companion;
		Fragment fragment = this.fragment;
		return factory.from(fragment, fragment);
	}
}
