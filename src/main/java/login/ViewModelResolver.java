package login;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves LoginViewModel for the fragment through FragmentExtKt.getViewModel. It passes the
 * factory and a null last argument.
 */
public final class ViewModelResolver extends Lambda implements Function0 {

	public final Fragment fragment;
	public final Function0 factory;

	public ViewModelResolver(Fragment fragment, Function0 factory) {
		super(0);
		this.fragment = fragment;
		this.factory = factory;
	}

	@Override
	public final Object invoke() {
		Object resolveResult = FragmentExtKt.getViewModel(fragment, null, null, factory, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null);
		return resolveResult;
	}
}
