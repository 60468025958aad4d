package app.di;

import cz.alrenex.a4e.model.repository.SessionDataProviderImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;

import d7.s8_2;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class SessionDataProviderDefinition extends k_2 implements p {

	public static final SessionDataProviderDefinition INSTANCE = new SessionDataProviderDefinition();

	public SessionDataProviderDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// SessionDataProviderImpl depends only on SessionsRepository, requested by the interface
		// type. The second argument is cast but not read.
		return new SessionDataProviderImpl((SessionsRepository) scope.a(u_2.a(SessionsRepository.class), null, null));
	}
}
