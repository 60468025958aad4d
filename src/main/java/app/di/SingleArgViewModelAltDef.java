package app.di;

import d7.s8_2;

import detail.DetailViewModel;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class SingleArgViewModelAltDef extends k_2 implements p {

	public static final SingleArgViewModelAltDef INSTANCE = new SingleArgViewModelAltDef();

	public SingleArgViewModelAltDef() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		tj.a_2 parameters = (tj.a_2) obj2;
		s8_2.h(scope, "$this$viewModel");
		s8_2.h(parameters, "<name for destructuring parameter 0>");
		// Index 0 of the parameters must be a String. It is the only input to DetailViewModel, and
		// nothing is taken from the scope.
		String id = (String) parameters.a(0, u_2.a(String.class));
		return new DetailViewModel(id);
	}
}
