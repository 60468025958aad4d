package app.di;

import cz.alrenex.a4e.model.api.FacebookApiDescription;

import d7.s8_2;

import sh.k_2;
import sh.u_2;

public final class FacebookModule {
	public static final uj.b_2 firebaseTokenRetrofitQualifier = new uj.b_2("FIREBASE_TOKEN_RETROFIT");
	public static final uj.b_2 firebaseTokenOkHttpQualifier = new uj.b_2("FIREBASE_TOKEN_OKHTTP");
	public static final sj.a_2 facebookModule = a2.a_2.B(FacebookModuleDeclarations.INSTANCE);

	public static final class FacebookModuleDeclarations extends k_2 implements rh.l_2 {
		public static final FacebookModuleDeclarations INSTANCE = new FacebookModuleDeclarations();

		public FacebookModuleDeclarations() {
			super(1);
		}

		@Override
		public final Object invoke(Object obj) {
			sj.a_2 module = (sj.a_2) obj;
			s8_2.h(module, "$this$module");
			FacebookApiDef facebookApiDef = FacebookApiDef.INSTANCE;
			oj.c_2 options = module.a(false, false);
			uj.b_2 scopeQualifier = module.a;
			// FacebookApi is declared under FacebookApiDescription, so consumers must ask for that
			// type. Building it needs a FacebookTokenProvider and the JsonAdapter declared in
			// MoshiModule.
			oj.a_2 facebookApiBean = new oj.a_2<>(scopeQualifier, u_2.a(FacebookApiDescription.class), null, facebookApiDef, 1, options);
			ci.x_2.b(module.d, facebookApiBean);
			return eh.o_2.a;
		}
	}
}
