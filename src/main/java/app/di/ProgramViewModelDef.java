package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;

import d7.s8_2;

import rh.p;
import sh.k_2;
import sh.u_2;

import venuedetail.VenueDetailViewModel;

public final class ProgramViewModelDef extends k_2 implements p {

	public static final ProgramViewModelDef INSTANCE = new ProgramViewModelDef();

	public ProgramViewModelDef() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		tj.a_2 parameters = (tj.a_2) obj2;
		s8_2.h(scope, "$this$viewModel");
		s8_2.h(parameters, "<name for destructuring parameter 0>");
		// Index 0 of the parameters must be a String, or the cast fails. It becomes the
		// VenueDetailViewModel id and is paired with the scope's ProgramRepository.
		String id = (String) parameters.a(0, u_2.a(String.class));
		return new VenueDetailViewModel(id, (ProgramRepository) scope.a(u_2.a(ProgramRepository.class), null, null));
	}
}
