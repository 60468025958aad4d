package app.di;

import d7.s8_2;

import rh.p;
import services.AppService;
import sh.k_2;

public final class NfServiceDefinition extends k_2 implements p {

	public static final NfServiceDefinition INSTANCE = new NfServiceDefinition();

	public NfServiceDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// AppService takes no dependencies. Neither the scope nor the second argument is read.
		return new AppService();
	}
}
