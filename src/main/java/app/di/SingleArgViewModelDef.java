package app.di;

import d7.s8_2;

import news.detail.NewsDetailViewModel;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class SingleArgViewModelDef extends k_2 implements p {

	public static final SingleArgViewModelDef INSTANCE = new SingleArgViewModelDef();

	public SingleArgViewModelDef() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		tj.a_2 parameters = (tj.a_2) obj2;
		s8_2.h(scope, "$this$viewModel");
		s8_2.h(parameters, "<name for destructuring parameter 0>");
		// Index 0 of the parameters must be a String. It is the only input to NewsDetailViewModel,
		// and nothing is taken from the scope.
		String id = (String) parameters.a(0, u_2.a(String.class));
		return new NewsDetailViewModel(id);
	}
}
