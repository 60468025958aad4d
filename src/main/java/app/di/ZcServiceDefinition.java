package app.di;

import app.ui.SharedStateHolder;

import d7.s8_2;

import rh.p;
import sh.k_2;

public final class ZcServiceDefinition extends k_2 implements p {

	public static final ZcServiceDefinition INSTANCE = new ZcServiceDefinition();

	public ZcServiceDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// A new SharedStateHolder with no dependencies from the scope. The second argument is cast
		// but otherwise not read.
		return new SharedStateHolder(null, 1, null);
	}
}
