package app.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import d7.s8_2;

import sh.k_2;
import sh.u_2;

public final class MoshiModule {
	/**
	 * Built once, when MoshiModule is first loaded, from the declarations in
	 * MoshiModuleDeclarations.
	 */
	public static final sj.a_2 moshiModule = a2.a_2.B(MoshiModuleDeclarations.INSTANCE);

	public static final class MoshiModuleDeclarations extends k_2 implements rh.l_2 {
		public static final MoshiModuleDeclarations INSTANCE = new MoshiModuleDeclarations();

		public MoshiModuleDeclarations() {
			super(1);
		}

		@Override
		public final Object invoke(Object obj) {
			sj.a_2 module = (sj.a_2) obj;
			s8_2.h(module, "$this$module");
			MoshiDefinition moshiDefinition = MoshiDefinition.INSTANCE;
			oj.c_2 moshiOptions = module.a(false, false);
			uj.b_2 moshiScopeQualifier = module.a;
			// Moshi is declared here without a qualifier, and FacebookUserAdapterDef takes its
			// Moshi from the scope.
			oj.a_2 moshiBean = new oj.a_2<>(moshiScopeQualifier, u_2.a(Moshi.class), null, moshiDefinition, 1, moshiOptions);
			ci.x_2.b(module.d, moshiBean);
			FacebookUserAdapterDef facebookUserAdapterDef = FacebookUserAdapterDef.INSTANCE;
			oj.c_2 adapterOptions = module.a(false, false);
			uj.b_2 adapterScopeQualifier = module.a;
			// Declared under the raw JsonAdapter class rather than a FacebookUser-specific type,
			// because FacebookApiDef asks for exactly JsonAdapter.
			oj.a_2 adapterBean = new oj.a_2<>(adapterScopeQualifier, u_2.a(JsonAdapter.class), null, facebookUserAdapterDef, 1, adapterOptions);
			ci.x_2.b(module.d, adapterBean);
			return eh.o_2.a;
		}
	}
}
