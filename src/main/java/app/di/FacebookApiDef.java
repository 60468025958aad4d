package app.di;

import com.squareup.moshi.JsonAdapter;

import cz.alrenex.a4e.model.api.FacebookApi;
import cz.alrenex.a4e.model.api.FacebookTokenProvider;

import d7.s8_2;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class FacebookApiDef extends k_2 implements p {

	public static final FacebookApiDef INSTANCE = new FacebookApiDef();

	public FacebookApiDef() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// The JsonAdapter obtained here is the FacebookUser adapter that MoshiModule declares
		// under the raw JsonAdapter class. The token provider comes first.
		return new FacebookApi((FacebookTokenProvider) scope.a(u_2.a(FacebookTokenProvider.class), null, null), (JsonAdapter) scope.a(u_2.a(JsonAdapter.class), null, null));
	}
}
