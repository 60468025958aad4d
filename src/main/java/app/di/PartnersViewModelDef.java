package app.di;

import cz.alrenex.a4e.model.repository.PartnersRepository;

import d7.s8_2;

import partners.PartnersViewModel;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class PartnersViewModelDef extends k_2 implements p {

	public static final PartnersViewModelDef INSTANCE = new PartnersViewModelDef();

	public PartnersViewModelDef() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$viewModel");
		s8_2.h((tj.a_2) obj2, "it");
		// Only the scope's PartnersRepository is used. The second argument is cast but never read.
		return new PartnersViewModel((PartnersRepository) scope.a(u_2.a(PartnersRepository.class), null, null));
	}
}
